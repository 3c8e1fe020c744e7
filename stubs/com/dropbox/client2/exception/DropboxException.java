// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): a failed call to the service.
package com.dropbox.client2.exception;

public class DropboxException extends Exception {
  public DropboxException(String message) {
    super(message);
  }
}
