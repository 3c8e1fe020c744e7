// Stand-in for the App Inventor component runtime (stubs/): files under external storage.
package com.google.appinventor.components.runtime.util;

import android.os.Environment;

import java.io.File;

public final class FileUtil {
  /** The error number of a FileException for storage that can't be written. */
  public static final int ERROR_EXTERNAL_STORAGE_NOT_WRITABLE = 700;

  private FileUtil() {
  }

  /**
   * The file at path under external storage, with its parent folders made.
   *
   * @throws FileException when external storage isn't mounted writable
   */
  public static File getExternalFile(String path) {
    if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      throw new FileException(ERROR_EXTERNAL_STORAGE_NOT_WRITABLE,
          "External storage is not mounted writable");
    }
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    return file;
  }

  public static class FileException extends RuntimeException {
    private final int errorMessageNumber;

    public FileException(int errorMessageNumber, String message) {
      super(message);
      this.errorMessageNumber = errorMessageNumber;
    }

    public int getErrorMessageNumber() {
      return errorMessageNumber;
    }
  }
}
