// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): the token pair of a linked user.
package com.dropbox.client2.session;

public class AccessTokenPair {
  public final String key;
  public final String secret;

  public AccessTokenPair(String key, String secret) {
    this.key = key;
    this.secret = secret;
  }
}
