// Stand-in for the App Inventor component runtime (stubs/): an error that blocks can report.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
  /** errorType names the kind of error for the blocks; the stand-in keeps only the message. */
  public YailRuntimeError(String message, String errorType) {
    super(message);
  }
}
