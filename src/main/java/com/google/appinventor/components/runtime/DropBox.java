/*
 * Connects an app to a Dropbox account. SessionStart(true) builds an AndroidAuthSession from the
 * key and secret properties plus any token pair saved in SharedPreferences, then starts
 * authentication; onResume completes it, saves the new token pair and marks the component logged
 * in. PostFile uploads a local file on a background thread, and GetFile downloads into a local
 * file on the calling thread. Both need mApi, which only SessionStart creates, and both report
 * failures through the GotResponse event with code 400; a finished upload reports 200.
 * SessionStart(false) unlinks the session and erases the saved preference file.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@DesignerComponent(version = 1, category = ComponentCategory.ADVANCED, nonVisible = true, iconName = "images/kitchensink.png",description="Non-visible component for dropbox blah blah blah ")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.WRITE_EXTERNAL_STORAGE")
@UsesLibraries (libraries ="dropbox-android-sdk-1.5.4.jar")
public class DropBox extends AndroidNonvisibleComponent implements Component, OnResumeListener {
// Every session built by buildSession requests this access type, which limits it to the app's own
// folder rather than the whole account.
final static private Session.AccessType ACCESS_TYPE = Session.AccessType.APP_FOLDER;
    
  // App key and secret that buildSession reads. They are set through the DropBoxKey and
  // DropBoxSecret properties and only matter when a session is first built.
  private String dropboxKey = "CHANGE_ME";
	private String dropboxSecret = "CHANGE_ME_SECRET";
	// Name of the SharedPreferences file that holds the saved token pair under the two key names
	// below. clearKeys empties this whole file, not only those two entries.
	private final static String ACCOUNT_PREFS_NAME = "prefs";
	private final static String ACCESS_KEY_NAME = "ACCESS_KEY";
	private final static String ACCESS_SECRET_NAME = "ACCESS_SECRET";
	
	
	private String TAG = "DropBox";
	
	private final static String LOG_TAG = "DropBox";
	
	// Set to true by SessionStart(true) as soon as authentication is started. onResume sets it
	// again, to true on success or to false when completing fails, and SessionStart(false) resets
	// it.
	private boolean mLoggedIn = false;
    
    private Context context  = null;
	private AndroidAuthSession session;
	// Null until SessionStart(true) runs; GetFile and startDropboxUpload answer with a 400
	// GotResponse while it is null. Being non-null does not mean authentication has finished.
	DropboxAPI<AndroidAuthSession> mApi;
  
	public DropBox(ComponentContainer container) {
		super(container.$form());
		context = container.$context();
		// Registration makes the form call onResume when the user comes back from the Dropbox
		// authentication screen, and that is where the session is completed.
		form.registerForOnResume(this);
	} 
 
	/**
	 * Create an {@link AndroidAuthSession} session and if we have an access
	 * token pair, configure the session.
	 */
	private AndroidAuthSession buildSession() {
		
	    AppKeyPair appKeyPair = new AppKeyPair(this.dropboxKey,this.dropboxSecret);
	    
	    /*
	     * TODO check the incoming Key/Secret
	     */
	    
	    AndroidAuthSession session = null;
	    
	    // A saved pair is used only when both key and secret were stored. Otherwise getKeys
	    // returns null and the session still has to authenticate.
	    String[] stored = getKeys();
	    if (stored != null) {
	        AccessTokenPair accessToken = new AccessTokenPair(stored[0], stored[1]);
	        session = new AndroidAuthSession(appKeyPair, ACCESS_TYPE, accessToken);
	    } else {
	        session = new AndroidAuthSession(appKeyPair, ACCESS_TYPE);
	    }
	   
	    return session;
	}
	
	private void clearKeys() {
	    SharedPreferences prefs = context.getSharedPreferences(ACCOUNT_PREFS_NAME, 0);
	    SharedPreferences.Editor edit = prefs.edit();
	    edit.clear();
	    edit.commit();
	}
	
	private String[] getKeys() {
	    SharedPreferences prefs = context.getSharedPreferences(ACCOUNT_PREFS_NAME, 0);
	    String key = prefs.getString(ACCESS_KEY_NAME, null);
	    String secret = prefs.getString(ACCESS_SECRET_NAME, null);
	    // Returns {key, secret} only when both entries exist, so a half-written pair counts as no
	    // pair.
	    if (key != null && secret != null) {
	      String[] ret = new String[2];
	      ret[0] = key;
	      ret[1] = secret;
	      return ret;
	    } else {
	      return null;
	    }
	}
	
	private void setLoggedIn(boolean loggedIn) {
	    mLoggedIn = loggedIn;
	}
	
	private void startDropboxUpload(String filename) {
   
        // Runs on the background thread started by PostFile, so every outcome reaches the app
        // through GotResponse rather than a return value.
        if (mApi == null) {
        	GotResponse(filename, 400, "", "You have not authenticated to dropbox yet. Please StartSession() with your dropbox key and secret");
            return;
        }

       
        
        File file = new File(filename);
  		  		    
	    FileInputStream inputStream = null;
	    try {
	        inputStream = new FileInputStream(file);
	        // The remote name is only the last path segment of the local file, so
	        // /sdcard/notes/a.txt is stored as a.txt. file.length() tells the library how many
	        // bytes to read from the stream.
	        DropboxAPI.Entry response = mApi.putFile(file.getName(), inputStream,
	                file.length(), null, null);
	        Log.i("DbExampleLog", "The uploaded file's rev is: " + response.rev);
	    } catch (FileNotFoundException e) {
	    	// Each failure sends a 400 GotResponse and returns, so the 200 event below is sent
	    	// only after putFile has completed.
	    	GotResponse(filename, 400, "", e.getMessage());
	    	return;
	    } catch (DropboxException e) {
	    	GotResponse(filename, 400, "", e.getMessage());
	    	return;
	    } finally {
	        try {
	            // The stream is closed on both success and failure. A close error is ignored
	            // because the upload result is already decided.
	            if (inputStream != null) inputStream.close();
	        } catch (IOException e) {
	        }
	    }
	    EventDispatcher.dispatchEvent(this, "GotResponse", filename, 200, "", "");
	}
	
	 private void storeKeys(String key, String secret) {
	        // Save the access key for later
	        SharedPreferences prefs = context.getSharedPreferences(ACCOUNT_PREFS_NAME, 0);
	        SharedPreferences.Editor edit = prefs.edit();
	        edit.putString(ACCESS_KEY_NAME, key);
	        edit.putString(ACCESS_SECRET_NAME, secret);
	        edit.commit();
	 }
  


	// Properties 
	@SimpleProperty
	public String DropBoxKey() {
		return dropboxKey;
	}

	/**
	 * Specifies the App key for dropbox api
	 */
	@DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING , defaultValue = "CHANGE_ME")
	@SimpleProperty
	public void DropBoxKey(String apiKey) {
		
		// A new key takes effect only in a session built after this call, because SessionStart
		// reuses an existing session.
		this.dropboxKey = apiKey;
	}
	
	@SimpleProperty
	public String DropBoxSecret() {
		return this.dropboxSecret;
	}

	/**
	 * Specifies the App Secret for dropbox api
	 */
	@DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING , defaultValue = "CHANGE_ME_SECRET")
	@SimpleProperty
	public void DropBoxSecret(String apiSecret) {
		this.dropboxSecret = apiSecret;
		
	}
	
	 /**
   * Downloads a fixed file from the app's Dropbox folder into the given local file.
   */
	 @SimpleFunction
	public void GetFile(String filename) {
		
		if (mApi == null) {
			GotResponse(filename, 400, "", "You have not authenticated to dropbox yet. Please StartSession() with your dropbox key and secret");
            return;
        }
		
		// TODO: support specifying a path for the source file on Dropbox
		
		// TODO: if the destination file in App Inventor (the '/sdcard' variety) don't exist, then create the necessary dirs
        OutputStream outputstream = null;
		// Opening the output stream creates or truncates the local file before the download
		// starts, so a failed download can leave it empty.
		File file = new File(filename);
        
		
		try {
		outputstream = new FileOutputStream(file);
		// The remote path is fixed; the filename argument only chooses the local destination.
		DropboxAPI.DropboxFileInfo info = mApi.getFile("/magnum-opus.txt", null, outputstream , null);
		DropboxAPI.Entry entry = info.getMetadata();
		Log.i("DbExampleLog", "The file's rev is: "+ entry.rev);
		} catch (Exception e) {
		
		    
		    Log.e(TAG, "Unable to download file: " + filename + ". Error was:"+e.getMessage());
		    // Any exception, including one from opening the local file, is reported as a 400
		    // GotResponse. A successful download sends no event.
		    GotResponse(filename, 400, "", e.getMessage());
		} finally {
		    try {
		        if (outputstream != null) outputstream.close();
		    } catch (IOException e) {
		    }
		}
		
		
		
	}

	@SimpleEvent
	public void GotResponse(String filename, int responsecode, String response, String message) {
		// startDropboxUpload and GetFile also call this directly to report failures, with code 400
		// and an empty response argument.
		EventDispatcher.dispatchEvent(this, "GotResponse", filename, responsecode, response,message);
		
	}

	
	
	@SimpleFunction (description="Posts a file in dropbox blah blah blah")
	public void PostFile(final String filename) {
		
		// The upload runs off the calling thread, so PostFile returns at once. The result arrives
		// later through GotResponse or ErrorOccurred.
		AsynchUtil.runAsynchronously(new Runnable() {
				@Override
				public void run() {
				        
						try {
							
							startDropboxUpload(filename);
						} catch (FileUtil.FileException e) {
							// Report the error number carried by the exception, so that
							// dispatchErrorOccurredEvent maps it to the matching message
							form.dispatchErrorOccurredEvent(DropBox.this, "PostFile", e.getErrorMessageNumber());
						}catch(Exception e){
							// Any other failure is reported with error number 1104
							form.dispatchErrorOccurredEvent(DropBox.this, "PostFile", 
			              1104, filename);
						}
				        
				    
				}
			});
	}


	/**
     * Starts authentication when set to true; when set to false, unlinks the
     * session and removes the stored credentials from the device.
     */
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN, defaultValue = "False")
    @SimpleProperty
    public void SessionStart(boolean makeStart) {
        
        if (makeStart) {
            // Startup a login session
        	if (!mLoggedIn) {
                // Start the remote authentication
                if (session == null) {
                	// The session is built once and reused on later starts, so a key, secret or
                	// saved token pair that changes afterwards is not picked up by this instance.
                	session = buildSession();
                }
                
                // Authentication starts only when not already logged in. It leaves the app, and
                // onResume collects the result.
                mApi = new DropboxAPI<AndroidAuthSession>(session);
                // Completion is handled in onResume()
                mApi.getSession().startAuthentication(context);
            }
        	// mLoggedIn becomes true right away, before authentication has completed; onResume may
        	// later set it to false.
        	mLoggedIn = makeStart;
            
        } else {
            // Remove the authorization from the device
            if (mApi != null) {
            	// Unlinking and clearing happen only if a session was ever started. Otherwise the
            	// call does nothing and mLoggedIn keeps its value.
            	mApi.getSession().unlink();
            	this.clearKeys();
            	mLoggedIn = makeStart;
            }
            // TODO: dispatch some error/exception if trying to unlink when not logged in
        }
       
    }
    
    @SimpleProperty
    public boolean SessionStart() {
    	return mLoggedIn;
    }

	@Override
	public void onResume() {
        
        // Runs on every resume of the form, but acts only when an API object exists and the
        // library reports a successful authentication.
        if (mApi != null) {
        	AndroidAuthSession session = mApi.getSession();
		
        	// Completes the Dropbox authentication started by
        	// session.startAuthentication()
        	if (session.authenticationSuccessful()) {
        		try {
        			// Mandatory call to complete the auth
        			session.finishAuthentication();

        			// Store it locally in our app for later use
        			AccessTokenPair tokens = session.getAccessTokenPair();
        			// Saving the pair lets a later buildSession create an already-authenticated
        			// session without a new login.
        			storeKeys(tokens.key, tokens.secret);
        			setLoggedIn(true);
        			
        		} catch (IllegalStateException e) {
        			// A failed finish leaves mLoggedIn false, even though SessionStart already set
        			// it to true.
        			Log.i(TAG, "Error authenticating", e);
        			setLoggedIn(false);
        		}
        	}
        }
	}

}
