// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): the session and its sign-in. Sign-in is a
// service that is not rebuilt: startAuthentication stands for the user approving the app in the
// browser, and finishAuthentication then links the session with a fresh token pair.
package com.dropbox.client2.android;

import android.content.Context;

import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

import java.util.UUID;

public class AndroidAuthSession implements Session {
  private AccessTokenPair accessTokenPair;
  private boolean authenticating;

  public AndroidAuthSession(AppKeyPair appKeyPair, AccessType accessType) {
    this(appKeyPair, accessType, null);
  }

  public AndroidAuthSession(AppKeyPair appKeyPair, AccessType accessType,
      AccessTokenPair accessTokenPair) {
    // The key pair and access type are dropped; the SDK session keeps both.
    this.accessTokenPair = accessTokenPair;
  }

  public void startAuthentication(Context context) {
    authenticating = true;
  }

  public boolean authenticationSuccessful() {
    return authenticating;
  }

  public void finishAuthentication() {
    if (!authenticating) {
      throw new IllegalStateException("No authentication was started");
    }
    authenticating = false;
    accessTokenPair = new AccessTokenPair(UUID.randomUUID().toString(),
        UUID.randomUUID().toString());
  }

  public AccessTokenPair getAccessTokenPair() {
    return accessTokenPair;
  }

  public void unlink() {
    accessTokenPair = null;
  }

  @Override
  public boolean isLinked() {
    return accessTokenPair != null;
  }
}
