// Stand-in for the Dropbox Android SDK 1.5.4 (stubs/): the client. The service can't be reached
// here, so its side runs on this machine: the app's Dropbox folder is the local folder that the
// system property dropbox.folder names (by default "dropbox" under the temp directory).
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.session.Session;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DropboxAPI<SESS_T extends Session> {
  private final SESS_T session;

  public DropboxAPI(SESS_T session) {
    this.session = session;
  }

  public SESS_T getSession() {
    return session;
  }

  /** Stores length bytes of the stream under path and answers the stored file's entry. */
  public Entry putFile(String path, InputStream stream, long length, String parentRev,
      Object listener) throws DropboxException {
    // Unlike the SDK, parentRev is never sent anywhere and the listener gets no progress calls.
    File file = remoteFile(path);
    try {
      file.getParentFile().mkdirs();
      byte[] bytes = stream.readNBytes((int) length);
      Files.write(file.toPath(), bytes);
    } catch (IOException e) {
      throw new DropboxException(e.getMessage());
    }
    return new Entry(file);
  }

  /** Copies the file stored under path into the stream. */
  public DropboxFileInfo getFile(String path, String rev, OutputStream stream, Object listener)
      throws DropboxException {
    // rev is ignored here; the SDK fetches that revision.
    File file = remoteFile(path);
    if (!file.isFile()) {
      throw new DropboxException("Not found: " + path);
    }
    try {
      Files.copy(file.toPath(), stream);
    } catch (IOException e) {
      throw new DropboxException(e.getMessage());
    }
    return new DropboxFileInfo(new Entry(file));
  }

  private File remoteFile(String path) throws DropboxException {
    if (!session.isLinked()) {
      throw new DropboxException("Unauthorized: the session is not linked");
    }
    String folder = System.getProperty("dropbox.folder",
        new File(System.getProperty("java.io.tmpdir"), "dropbox").getPath());
    return new File(folder, path);
  }

  public static class Entry {
    /** The revision of the stored file: it changes whenever the file is written. */
    public final String rev;

    Entry(File file) {
      rev = Long.toHexString(file.lastModified()) + Long.toHexString(file.length());
    }
  }

  public static class DropboxFileInfo {
    private final Entry metadata;

    DropboxFileInfo(Entry metadata) {
      this.metadata = metadata;
    }

    public Entry getMetadata() {
      return metadata;
    }
  }
}
