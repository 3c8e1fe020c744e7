// Stand-in for the App Inventor component runtime (stubs/): the screen activity that components
// sit on.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer {
  private static final String LOG_TAG = "Form";

  private final List<OnResumeListener> onResumeListeners = new ArrayList<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  /** Builds the screen's components and registers its events. */
  public abstract void $define();

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void registerForOnResume(OnResumeListener listener) {
    onResumeListeners.add(listener);
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (OnResumeListener listener : onResumeListeners) {
      listener.onResume();
    }
  }

  /**
   * Raises the screen's ErrorOccurred event on the UI thread; when nothing handles it, the error
   * is shown and logged.
   */
  public void dispatchErrorOccurredEvent(final Component component, final String functionName,
      final int errorNumber, final Object... messageArgs) {
    final String message = "Error " + errorNumber + " in " + functionName + ": "
        + TextUtils.join(", ", messageArgs);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!EventDispatcher.dispatchEvent(Form.this, "ErrorOccurred", component, functionName,
            errorNumber, message)) {
          Toast.makeText(Form.this, message, Toast.LENGTH_LONG).show();
          Log.e(LOG_TAG, message);
        }
      }
    });
  }

  /** Raises BackPressed; the screen closes only when no handler ran. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public abstract boolean dispatchEvent(Component component, String componentName,
      String eventName, Object[] args);
}
