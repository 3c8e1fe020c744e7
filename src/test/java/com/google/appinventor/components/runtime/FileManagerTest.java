/*
 * Tests, on Robolectric, the FileManager component of a Screen3 activity against the emulated
 * external storage. By default files live in the "download" folder under the storage root, and
 * successful writes and deletes return "Done". Failures come back as message strings, not
 * exceptions, and the tests pin their exact text or prefix. ShadowEnvironment sets the storage
 * state to drive the mounted, read-only and removed cases.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import valvadex.ai_newtechadvs.ntanavigatorfree.Screen3;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
  private FileManager files;
  private File folder;

  @Before
  public void setUp() {
    files = new FileManager(Robolectric.buildActivity(Screen3.class).setup().get());
    // The default folder the tests expect FileManager to use when StorageFolder has not been set.
    folder = new File(Environment.getExternalStorageDirectory(), "download");
  }

  @Test
  public void writeThenReadOverwritesAndAppends() {
    // Append false replaces the file and append true adds to its end, giving "onetwo" and then
    // "three".
    assertEquals("Done", files.WriteFile("notes.txt", "one", false));
    files.WriteFile("notes.txt", "two", true);
    assertEquals("onetwo", files.ReadFile("notes.txt"));
    files.WriteFile("notes.txt", "three", false);
    assertEquals("three", files.ReadFile("notes.txt"));
  }

  @Test
  public void directoryListNamesTheFolderFiles() {
    // The folder starts empty in each test, so the list has no names before the first write.
    assertEquals(0, files.DirectoryList().toStringArray().length);
    files.WriteFile("a.txt", "a", false);
    assertArrayEquals(new String[] {"a.txt"}, files.DirectoryList().toStringArray());
  }

  @Test
  public void deleteFileRemovesIt() {
    files.WriteFile("a.txt", "a", false);
    assertEquals("Done", files.DeleteFile("a.txt"));
    assertFalse(new File(folder, "a.txt").exists());
  }

  @Test
  public void storageFolderIsSanitizedAndUsed() {
    // The example " /my docs/ " loses its surrounding spaces and slashes and its inner space, and
    // becomes root + "/mydocs"; later writes go there.
    files.StorageFolder(" /my docs/ ");
    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    assertEquals(root + "/mydocs", files.StorageFolder());
    files.WriteFile("a.txt", "a", false);
    assertTrue(new File(root + "/mydocs/a.txt").exists());
  }

  @Test
  public void writeFile2AndReadFile2GoThroughFileUtil() {
    // WriteFile2 checks the storage state, so the state is set to mounted first; the path
    // "sub/b.txt" must also work with the subfolder created on write.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    assertEquals("Done", files.WriteFile2("sub/b.txt", "bee", false));
    assertEquals("bee", files.ReadFile("sub/b.txt"));
    assertEquals("bee", files.ReadFile2("sub/b.txt"));
  }

  @Test
  public void storageStateDecidesReadableAndWritable() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
    assertTrue(files.isExternalStorageReadable());
    assertFalse(files.isExternalStorageWritable());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    assertTrue(files.isExternalStorageWritable());
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    assertFalse(files.isExternalStorageReadable());
  }

  @Test
  public void errorPaths() throws Exception {
    File outside = new File(Environment.getExternalStorageDirectory(), "x");
    // "../x" would resolve to the storage root, outside the folder; the write must fail without
    // creating that file.
    assertNotEquals("Done", files.WriteFile("../x", "out", false));
    assertFalse(outside.exists());
    // The file is created by the test so that reading and deleting are tried on a file that does
    // exist outside the folder.
    assertTrue(outside.createNewFile());
    assertTrue(files.ReadFile("../x").startsWith("ERROR: "));
    assertEquals("Error deleting file", files.DeleteFile("../x"));
    assertTrue(outside.exists());
    assertTrue(files.ReadFile("missing.txt").startsWith("ERROR: Exception in reading file: "));
    new File(folder, "dir").mkdirs();
    assertEquals("ERROR. Can not delete directory", files.DeleteFile("dir"));
    // A name of only spaces counts as no name, the same as the empty string.
    assertEquals("ERROR: No filename has been specified!", files.WriteFile2("  ", "c", false));
    assertEquals("ERROR: No filename has been specified!", files.ReadFile2(""));
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    assertEquals("External storage is not mounted writable", files.WriteFile2("c.txt", "c", false));
  }
}
