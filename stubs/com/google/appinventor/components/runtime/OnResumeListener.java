// Stand-in for the App Inventor component runtime (stubs/): told when its screen resumes.
package com.google.appinventor.components.runtime;

public interface OnResumeListener {
  void onResume();
}
