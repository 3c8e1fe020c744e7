/*
 * Tests, on Robolectric, the SpinnerPicker component of a Screen3 activity: its default elements
 * and title, splitting a comma string into elements, showing the elements in the spinner's
 * adapter, and raising AfterPicking when a selection is made.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SpinnerAdapter;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvadex.ai_newtechadvs.ntanavigatorfree.Screen3;

@RunWith(RobolectricTestRunner.class)
public class SpinnerPickerTest {
  private Screen3 screen;
  private SpinnerPicker picker;

  @Before
  public void setUp() {
    screen = Robolectric.buildActivity(Screen3.class).setup().get();
    picker = new SpinnerPicker(screen);
  }

  @Test
  public void startsWithDefaults() {
    assertArrayEquals(new String[] {"Option 1", "Option 2", "Option 3"},
        picker.Elements().toStringArray());
    assertEquals("Please Select", picker.Title());
  }

  @Test
  public void elementsFromStringSplitsOnCommas() {
    // Each piece is trimmed, so "a , b,c" gives a, b and c; an empty string gives no elements and
    // an empty selection.
    picker.ElementsFromString("a , b,c");
    assertArrayEquals(new String[] {"a", "b", "c"}, picker.Elements().toStringArray());
    picker.ElementsFromString("");
    assertEquals(0, picker.Elements().toStringArray().length);
    assertEquals("", picker.Selection());
  }

  @Test
  public void elementsShowsTheList() {
    picker.Elements(YailList.makeList(new Object[] {"x", 2}));
    SpinnerAdapter shown = ((android.widget.Spinner) picker.getView()).getAdapter();
    assertEquals(2, shown.getCount());
    // Non-text elements are shown as text, so the number 2 appears as "2".
    assertEquals("2", shown.getItem(1));
  }

  @Test
  public void pickUpdatesSelectionAndRaisesAfterPicking() {
    // Binds the picker as SpinnerPicker1 so its AfterPicking calls are recorded.
    EventRecorder afterPicking = new EventRecorder(screen, "SpinnerPicker1", picker, "AfterPicking");
    picker.ElementsFromString("a,b,c");
    picker.Selection("b");
    // Runs the tasks queued on the main looper, so the selection and the AfterPicking call are
    // done before the checks; peekLast then reads the latest recorded call.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("b", picker.Selection());
    assertEquals(Arrays.asList("b"), afterPicking.calls.peekLast());
  }

  @Test
  public void titleIsTrimmed() {
    picker.Title("  Pick one  ");
    assertEquals("Pick one", picker.Title());
  }
}
