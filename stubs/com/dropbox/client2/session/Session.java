// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): a session with the service.
package com.dropbox.client2.session;

public interface Session {
  boolean isLinked();

  /** Whether the app reaches only its own folder or the whole Dropbox. */
  enum AccessType {
    DROPBOX,
    APP_FOLDER
  }
}
