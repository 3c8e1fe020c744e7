/*
 * Tests, on Robolectric, the DropBox component hosted by a Screen3 activity. The "dropbox.folder"
 * property points the component at a temporary folder, so the tests check uploads and downloads as
 * plain files in it. An EventRecorder bound as DropBox1's GotResponse handler captures each
 * response as four values, with the status code second, for example [path, 200, "", ""]. Login is
 * SessionStart(true) followed by a pause and resume of the activity, and stored tokens are read
 * back from the "prefs" shared preferences.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import valvadex.ai_newtechadvs.ntanavigatorfree.Screen3;

@RunWith(RobolectricTestRunner.class)
public class DropBoxTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  private ActivityController<Screen3> controller;
  private DropBox dropBox;
  private EventRecorder gotResponse;
  private File appFolder;

  @Before
  public void setUp() throws Exception {
    appFolder = temp.newFolder("dropbox");
    // Set before the activity and component exist, so the new DropBox reads the temporary folder.
    System.setProperty("dropbox.folder", appFolder.getPath());
    // setup() takes the activity through creation to resume, so the screen's $define has already
    // run.
    controller = Robolectric.buildActivity(Screen3.class).setup();
    dropBox = new DropBox(controller.get());
    // Binds dropBox as DropBox1 on the screen and records every GotResponse it raises.
    gotResponse = new EventRecorder(controller.get(), "DropBox1", dropBox, "GotResponse");
  }

  private void login() {
    dropBox.SessionStart(true);
    // The resume after SessionStart(true) is the step the session is checked after; without it the
    // tests expect no linked session.
    controller.pause().resume();
  }

  private List<Object> nextResponse() throws InterruptedException {
    // Waits up to ten seconds for the next response and returns null on timeout, so a missing
    // event fails the assertion that follows.
    return gotResponse.calls.poll(10, TimeUnit.SECONDS);
  }

  @Test
  public void loginStoresTokensAndANewDropBoxStartsLinked() {
    dropBox.DropBoxKey("app-key");
    dropBox.DropBoxSecret("app-secret");
    login();
    assertTrue(dropBox.SessionStart());
    SharedPreferences prefs = controller.get().getSharedPreferences("prefs", 0);
    String key = prefs.getString("ACCESS_KEY", null);
    assertEquals(dropBox.mApi.getSession().getAccessTokenPair().key, key);

    // A second component on the same activity has no login of its own; it links from the
    // ACCESS_KEY saved by the first.
    DropBox next = new DropBox(controller.get());
    next.SessionStart(true);
    assertTrue(next.mApi.getSession().isLinked());
    assertEquals(key, next.mApi.getSession().getAccessTokenPair().key);
  }

  @Test
  public void sessionStartFalseUnlinksAndClearsKeys() {
    login();
    dropBox.SessionStart(false);
    assertFalse(dropBox.SessionStart());
    assertFalse(dropBox.mApi.getSession().isLinked());
    // Logging out removes the stored key, so a later DropBox would not start linked.
    assertNull(controller.get().getSharedPreferences("prefs", 0).getString("ACCESS_KEY", null));
  }

  @Test
  public void postFileUploadsUnderTheBareName() throws Exception {
    File local = temp.newFile("report.txt");
    Files.write(local.toPath(), "report".getBytes());
    login();
    dropBox.PostFile(local.getPath());
    // A successful upload reports the local path and status 200 with two empty strings, and the
    // file lands in the app folder under its bare name, report.txt.
    assertEquals(Arrays.asList(local.getPath(), 200, "", ""), nextResponse());
    assertArrayEquals("report".getBytes(), Files.readAllBytes(new File(appFolder, "report.txt").toPath()));
  }

  /**
   * Covers three failures in turn: upload before login, upload of a missing file after login, and
   * upload after logout; each answers 400, and nothing is written to the app folder.
   */
  @Test
  public void postFileFailuresAnswer400() throws Exception {
    File local = temp.newFile("report.txt");
    dropBox.PostFile(local.getPath());
    List<Object> response = nextResponse();
    assertEquals(400, response.get(1));
    assertTrue(((String) response.get(3)).startsWith("You have not authenticated to dropbox yet"));

    login();
    dropBox.PostFile(new File(temp.getRoot(), "missing.txt").getPath());
    assertEquals(400, nextResponse().get(1));

    dropBox.SessionStart(false);
    dropBox.PostFile(local.getPath());
    assertEquals(400, nextResponse().get(1));
    assertFalse(new File(appFolder, "report.txt").exists());
  }

  @Test
  public void getFileDownloadsMagnumOpus() throws Exception {
    // The remote file is named magnum-opus.txt, not after the local target copy.txt, and its bytes
    // must land at the local path.
    Files.write(new File(appFolder, "magnum-opus.txt").toPath(), "opus".getBytes());
    File local = new File(temp.getRoot(), "copy.txt");
    login();
    dropBox.GetFile(local.getPath());
    assertArrayEquals("opus".getBytes(), Files.readAllBytes(local.toPath()));
  }
}
