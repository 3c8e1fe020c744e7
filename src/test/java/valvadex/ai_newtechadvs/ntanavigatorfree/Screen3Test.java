/*
 * Checks Screen3's form environment, its procedures and its event routing under Robolectric. Frame
 * procedures are reached by building a ModuleMethod with a selector and calling applyN, which runs
 * the frame's matchN and then its applyN. A wrong argument type therefore surfaces as WrongType,
 * and a wrong argument count as a plain IllegalArgumentException. Symbol.valueOf returns one
 * instance per name, so the fields are the same objects the screen binds. ShadowToast's latest
 * text shows what a failing handler reported.
 */
package valvadex.ai_newtechadvs.ntanavigatorfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FileManager;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
	private final Symbol screen3 = Symbol.valueOf("Screen3");
	private final Symbol button1 = Symbol.valueOf("Button1");

	/**
	 * setup() runs create, start, postCreate, resume and visible, so $define has already run when
	 * a test uses the screen.
	 */
	private Screen3 started() {
		return Robolectric.buildActivity(Screen3.class).setup().get();
	}

	@Test
	public void creatingTheScreenBuildsQueuedComponentsAndRegistersEvents() {
		ActivityController<Screen3> controller = Robolectric.buildActivity(Screen3.class);
		// get() returns the activity before onCreate, so the component queued on the next lines
		// exists before $define runs during setup.
		Screen3 screen = controller.get();
		ModuleMethod initThunk = new ModuleMethod(screen.frame, 14, "lambda2");
		screen.addToComponents(screen3, Symbol.valueOf("FileManager"), Symbol.valueOf("FileManager1"), initThunk);
		controller.setup();
		// The queued thunk built a FileManager and bound it under FileManager1.
		assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("FileManager1")) instanceof FileManager);
		assertSame(screen, screen.lookupInFormEnvironment(screen3));
		// True means at least one registered form handled BackPressed.
		assertTrue(EventDispatcher.dispatchEvent(screen, "BackPressed"));
	}

	@Test
	public void frameProceduresBindAndLookUpNames() throws Throwable {
		Screen3 screen = started();
		Symbol name = Symbol.valueOf("name");
		new ModuleMethod(screen.frame, 2, "add-to-form-environment").applyN(name, "value");
		ModuleMethod lookup = new ModuleMethod(screen.frame, 3, "lookup-in-form-environment");
		assertEquals("value", lookup.applyN(name));
		// With a default, an unbound name looks up to that default; with none, it looks up to
		// false.
		assertEquals("default", lookup.applyN(Symbol.valueOf("unbound"), "default"));
		assertEquals(Boolean.FALSE, lookup.applyN(Symbol.valueOf("unbound")));
		ModuleMethod isBound = new ModuleMethod(screen.frame, 5, "is-bound-in-form-environment");
		assertEquals(Boolean.TRUE, isBound.applyN(name));
		assertEquals(Boolean.FALSE, isBound.applyN(Symbol.valueOf("unbound")));
	}

	@Test
	public void frameProceduresRejectWrongArguments() {
		Screen3 screen = started();
		ModuleMethod lookup = new ModuleMethod(screen.frame, 3, "lookup-in-form-environment");
		// A string where a Symbol is expected makes match1 answer WRONG_TYPE + 1, which applyN
		// turns into WrongType.
		assertThrows(WrongType.class, () -> lookup.applyN("name"));
		assertThrows(WrongType.class, () -> new ModuleMethod(screen.frame, 2, "add-to-form-environment").applyN("name", 1));
		// Three arguments match no arity of lookup, so the answer names no argument position and
		// applyN throws wrongArguments. assertFalse rules out WrongType, which is also an
		// IllegalArgumentException.
		IllegalArgumentException count = assertThrows(IllegalArgumentException.class, () -> lookup.applyN(screen3, 1, 2));
		assertFalse(count instanceof WrongType);
		// Selector 999 gets NO_MATCH, so applyN reports a wrong argument count.
		assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(screen.frame, 999, "unknown").applyN());
	}

	@Test
	public void eventsOfBoundComponentsReachTheirHandlers() throws Throwable {
		Screen3 screen = started();
		FileManager button = new FileManager(screen);
		// Binding the component under Button1 is what lets its Click reach the Button1 handler.
		screen.addToFormEnvironment(button1, button);
		assertTrue(EventDispatcher.dispatchEvent(button, "Click"));
		assertEquals(Boolean.TRUE, new ModuleMethod(screen.frame, 12, "dispatchEvent").applyN(button, "Button1", "Click", new Object[0]));
		// A component bound under no name gets false for the same event.
		assertFalse(EventDispatcher.dispatchEvent(new FileManager(screen), "Click"));
		assertFalse(screen.dispatchEvent(button, "Button1", "LongClick", new Object[0]));
	}

	@Test
	public void aHandlerErrorIsShownByProcessException() throws Throwable {
		Screen3 screen = started();
		FileManager button = new FileManager(screen);
		screen.addToFormEnvironment(button1, button);
		// Button1$Probe is bound to the lookup procedure, so a Probe event calls lookup with the
		// event's arguments.
		screen.addToFormEnvironment(Symbol.valueOf("Button1$Probe"), new ModuleMethod(screen.frame, 3, "lookup-in-form-environment"));
		// The string fails lookup's Symbol check; the WrongType is shown as a toast and dispatch
		// answers false.
		assertFalse(screen.dispatchEvent(button, "Button1", "Probe", new Object[] { "not a symbol" }));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("'lookup-in-form-environment' has the wrong type"));
		new ModuleMethod(screen.frame, 11, "process-exception").applyN(new RuntimeException("Failed"));
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backPressedRunsTheHandlerAndKeepsTheScreenOpen() {
		Screen3 screen = started();
		// A BackPressed handler runs, so Form.onBackPressed skips super.onBackPressed and the
		// activity does not finish.
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
	}
}
