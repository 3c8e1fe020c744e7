/*
 * Drives Screen3 through create, start and resume under Robolectric, then uses one component at a
 * time and prints what each returns rather than asserting it. The screen must be running first
 * because each component's constructor takes it as its form. FileManager writes a file and reads
 * it back. SpinnerPicker's selection is read after the main looper drains. DropBox's SessionStart
 * value is read back after a pause and resume.
 */
package valvadex.ai_newtechadvs.ntanavigatorfree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.DropBox;
import com.google.appinventor.components.runtime.FileManager;
import com.google.appinventor.components.runtime.SpinnerPicker;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts Screen3 as Android would, under Robolectric, and puts each component on it once:
 * mvn -q test -Dtest=Screen3Example
 */
@RunWith(RobolectricTestRunner.class)
public class Screen3Example {
	@Test
	public void start() {
		ActivityController<Screen3> controller = Robolectric.buildActivity(Screen3.class);
		Screen3 screen = controller.create().start().resume().get();
		System.out.println("Screen3 started: created, started and resumed" + (screen.isFinishing() ? ", but finishing" : ""));

		FileManager files = new FileManager(screen);
		System.out.println("FileManager: WriteFile example.txt -> " + files.WriteFile("example.txt", "Hello, Screen3", false)
				+ "; ReadFile example.txt -> " + files.ReadFile("example.txt"));

		SpinnerPicker picker = new SpinnerPicker(screen);
		picker.Selection("Option 2");
		// Runs the tasks queued on Robolectric's paused main looper, so the read on the next line
		// sees whatever they set.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("SpinnerPicker: items " + Arrays.toString(picker.Elements().toStringArray())
				+ "; selection after picking Option 2 -> " + picker.Selection());

		DropBox dropBox = new DropBox(screen);
		dropBox.SessionStart(true);
		// Resuming runs Form.onResume, which calls each listener added through registerForOnResume
		// before the value is read.
		controller.pause().resume();
		System.out.println("DropBox: SessionStart() after SessionStart(true) and a resume -> " + dropBox.SessionStart());
	}
}
