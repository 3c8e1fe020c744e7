// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): the app's key and secret, which only the
// service, not rebuilt here, would check.
package com.dropbox.client2.session;

public class AppKeyPair {
  /**
   * Key and secret are dropped, unlike the SDK's, which keeps them.
   */
  public AppKeyPair(String key, String secret) {
  }
}
