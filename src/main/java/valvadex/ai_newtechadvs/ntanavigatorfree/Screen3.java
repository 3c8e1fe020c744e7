/*
 * Hosts a screen whose components, global variables and event handlers are kept by name in maps
 * and brought to life in a fixed order. The constructor binds each HANDLERS row as a ModuleMethod
 * under the key "Component$Event" and queues that pair as an event, while other code queues
 * globals, components and after-creation thunks through the addTo methods. $define evaluates the
 * globals, builds and binds each component, registers every queued event for delegation, then runs
 * each component's init thunk and last the after-creation thunks. dispatchEvent finds a handler
 * under the same "Component$Event" key and applies it, and any error raised during setup or by a
 * handler goes to processException.
 */
package valvadex.ai_newtechadvs.ntanavigatorfree;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen that Android starts. Its procedures are ModuleMethods of its frame, which routes each
 * selector to a member here. Components, global variables and events are queued before creation
 * and set up by $define, which Form.onCreate calls.
 */
public class Screen3 extends Form {
	/**
	 * Tag for both the error log in processException and the info log in androidLogForm.
	 */
	private static final String LOG_TAG = "Screen3";

	/**
	 * Prefix joined to each queued component type in $define, so a type of "Button" loads
	 * com.google.appinventor.components.runtime.Button; the trailing dot keeps package and class
	 * name apart.
	 */
	private static final String COMPONENTS_PACKAGE = "com.google.appinventor.components.runtime.";

	/** Component name, event name and the frame's selector of each event handler of the screen. */
	private static final Object[][] HANDLERS = {
			{ "Screen3", "BackPressed", 19 },
			{ "Button1", "Click", 28 },
			{ "Button2", "Click", 33 },
			{ "Button3", "Click", 38 },
			{ "Button4", "Click", 43 },
			{ "Button5", "Click", 48 },
			{ "Button8", "Click", 111 },
			{ "Button9", "Click", 116 },
			{ "Button10", "Click", 121 },
			{ "Button11", "Click", 126 },
			{ "Button12", "Click", 131 },
			{ "Button13", "Click", 168 },
			{ "Button14", "Click", 173 },
			{ "Button15", "Click", 182 },
			{ "Button16", "Click", 193 },
			{ "Button24", "Click", 226 },
			{ "Button20", "Click", 241 },
			{ "Button21", "Click", 246 },
			{ "Button22", "Click", 251 },
			{ "Button23", "Click", 256 },
			{ "SpeechRecognizer1", "AfterGettingText", 281 },
			{ "SpeechRecognizer2", "AfterGettingText", 286 },
			{ "SpeechRecognizer3", "AfterGettingText", 287 },
			{ "LocationSensor1", "LocationChanged", 284 },
			{ "Notifier1", "AfterChoosing", 285 },
			{ "Notifier2", "AfterChoosing", 288 },
	};

	/**
	 * Each ModuleMethod built in the constructor names this frame as its owner, so handler calls
	 * go through it with the selector from HANDLERS.
	 */
	final Screen3$frame frame = new Screen3$frame();

	/**
	 * Maps names to the screen itself, to built components and to event handlers stored as
	 * "Component$Event"; dispatchEvent and lookupHandler read only this map.
	 */
	private final Map<Symbol, Object> formEnvironment = new HashMap<>();
	/**
	 * Holds each global's value once $define has run that global's thunk; entries are keyed by the
	 * queued Symbol.
	 */
	private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
	/**
	 * Component and event name pairs; only pairs queued before $define runs are registered by it,
	 * and a pair queued twice is registered twice because nothing removes duplicates.
	 */
	private final List<Object[]> events = new ArrayList<>();
	/**
	 * Rows of four: container name, component type, component name and init thunk, kept in queue
	 * order.
	 */
	private final List<Object[]> components = new ArrayList<>();
	/**
	 * Rows of name and value thunk; $define casts the name to Symbol and the thunk to
	 * ModuleMethod, so other types fail there with a ClassCastException.
	 */
	private final List<Object[]> globalVars = new ArrayList<>();
	/**
	 * Thunks run after every component is built and initialised, in the order they were queued.
	 */
	private final List<Object> formDoAfterCreation = new ArrayList<>();

	/**
	 * Everything here is only queued or bound; no component exists until $define runs.
	 */
	public Screen3() {
		// Gives the frame this screen as $main before any of its methods are bound.
		frame.$main = this;
		// For the row {"Button1", "Click", 28} this binds "Button1$Click" to a ModuleMethod with
		// selector 28 and queues the pair (Button1, Click) for registration.
		for (Object[] handler : HANDLERS) {
			// The "$" join must match lookupHandler, or dispatchEvent finds no handler for the
			// event and returns false.
			String name = handler[0] + "$" + handler[1];
			addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) handler[2], name));
			addToEvents(handler[0], handler[1]);
		}
	}

	/**
	 * A later binding under the same name replaces the earlier one, which is how a handler or
	 * component can be swapped after construction.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		formEnvironment.put(name, value);
	}

	/** The value bound to name, or false when it is unbound. */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * The containsKey check keeps a name explicitly bound to null apart from an unbound one: the
	 * first returns null, the second returns defaultValue.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
	}

	/**
	 * Unlike the one-argument lookup, this tells an unbound name apart from one bound to
	 * Boolean.FALSE.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.containsKey(name);
	}

	/**
	 * Overwrites any earlier value for the same name.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		globalVarEnvironment.put(name, value);
	}

	/**
	 * Names are stored as given; $define calls toString on them, so Strings and Symbols both work.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		events.add(new Object[] { componentName, eventName });
	}

	/** Queues a component of type componentType, built on containerName's component. */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		// The container must already be bound when $define reaches this row, so a component has to
		// be queued after the component that contains it.
		components.add(new Object[] { containerName, componentType, componentName, initThunk });
	}

	/**
	 * The thunk runs once, in queue order, before any component is built, so it cannot find
	 * components in the form environment.
	 */
	public void addToGlobalVars(Object name, Object valueThunk) {
		globalVars.add(new Object[] { name, valueThunk });
	}

	/**
	 * Runs last in $define, after all components and their init thunks.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		formDoAfterCreation.add(thunk);
	}

	/**
	 * Runs the setup in a fixed order, and each stage relies on the ones before it. Any Throwable
	 * ends the method at once, so the remaining stages are skipped and the error goes to
	 * processException.
	 */
	@Override
	public void $define() {
		try {
			// Binding the screen first lets a component queued with container name Screen3 resolve
			// to this form.
			addToFormEnvironment(Symbol.valueOf("Screen3"), this);
			for (Object[] var : globalVars) {
				// Each thunk's result becomes the global's value.
				addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
			}
			// Components are built in queue order, so each container must come before its
			// contents.
			for (Object[] component : components) {
				// An unbound container looks up as Boolean.FALSE, and the cast then throws, which
				// stops the rest of $define.
				ComponentContainer container = (ComponentContainer) lookupInFormEnvironment((Symbol) component[0]);
				// For the row (Screen3, "Button", Button1, thunk) this loads the Button class from
				// COMPONENTS_PACKAGE, calls its constructor with this form as the container, and
				// binds the new object as Button1.
				Object built = Class.forName(COMPONENTS_PACKAGE + component[1])
						.getConstructor(ComponentContainer.class).newInstance(container);
				addToFormEnvironment((Symbol) component[2], built);
			}
			// Events are registered only after every component exists and is bound, so
			// dispatchEvent's identity check has a component to compare against.
			for (Object[] event : events) {
				EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
			}
			// Init thunks run in a separate pass after all components are built, so one
			// component's thunk may refer to any other component.
			for (Object[] component : components) {
				((ModuleMethod) component[3]).applyN();
			}
			for (Object thunk : formDoAfterCreation) {
				((ModuleMethod) thunk).applyN();
			}
		} catch (Throwable ex) {
			// One handler for every stage, so a failure shows the same toast and log entry no
			// matter where it happened.
			processException(ex);
		}
	}

	/**
	 * Applies the handler of componentName's event when componentName is bound to this very
	 * component, and tells whether it ran.
	 */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		// Compares by reference: the event must come from the exact object bound under
		// componentName. An unbound name yields Boolean.FALSE, which never equals a component, so
		// the method returns false.
		if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
			return false;
		}
		// Looks the handler up fresh on each event, so rebinding "Component$Event" changes which
		// handler runs next.
		Object handler = lookupHandler(componentName, eventName);
		// An unbound handler comes back as Boolean.FALSE, which fails this check.
		if (!(handler instanceof ModuleMethod)) {
			return false;
		}
		try {
			((ModuleMethod) handler).applyN(args);
			return true;
		} catch (Throwable ex) {
			// The handler's error is reported here instead of being thrown to the component that
			// raised the event.
			processException(ex);
			return false;
		}
	}

	/**
	 * ("Button1", "Click") becomes the key Button1$Click; an unbound key gives Boolean.FALSE.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/** Shows the error's message on the screen and logs it. */
	public void processException(Object ex) {
		// The cast means a non-Throwable argument throws a ClassCastException here instead of
		// being reported.
		String message = ((Throwable) ex).getMessage();
		// The toast uses this form as its context and stays up for Toast.LENGTH_LONG.
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		// Passing the Throwable puts its stack trace in the log next to the message.
		Log.e(LOG_TAG, message, (Throwable) ex);
	}

	public void androidLogForm(Object message) {
		// String.valueOf turns a null message into the text "null" instead of throwing.
		Log.i(LOG_TAG, String.valueOf(message));
	}

	// The screen's designer properties and blocks are not in this project: nothing tells what its
	// event handlers and the frame's lambdas set or do, so each gives the "no value" result.
	Object Screen3$BackPressed() { return Values.empty; }
	Object Button1$Click() { return Values.empty; }
	Object Button2$Click() { return Values.empty; }
	Object Button3$Click() { return Values.empty; }
	Object Button4$Click() { return Values.empty; }
	Object Button5$Click() { return Values.empty; }
	Object Button8$Click() { return Values.empty; }
	Object Button9$Click() { return Values.empty; }
	Object Button10$Click() { return Values.empty; }
	Object Button11$Click() { return Values.empty; }
	Object Button12$Click() { return Values.empty; }
	Object Button13$Click() { return Values.empty; }
	Object Button14$Click() { return Values.empty; }
	Object Button15$Click() { return Values.empty; }
	Object Button16$Click() { return Values.empty; }
	Object Button24$Click() { return Values.empty; }
	Object Button20$Click() { return Values.empty; }
	Object Button21$Click() { return Values.empty; }
	Object Button22$Click() { return Values.empty; }
	Object Button23$Click() { return Values.empty; }
	/**
	 * The parameter lists give each event's argument count: one value for AfterGettingText and
	 * AfterChoosing, and three for LocationChanged.
	 */
	Object SpeechRecognizer1$AfterGettingText(Object result) { return Values.empty; }
	Object SpeechRecognizer2$AfterGettingText(Object result) { return Values.empty; }
	Object SpeechRecognizer3$AfterGettingText(Object result) { return Values.empty; }
	Object LocationSensor1$LocationChanged(Object latitude, Object longitude, Object altitude) { return Values.empty; }
	Object Notifier1$AfterChoosing(Object choice) { return Values.empty; }
	Object Notifier2$AfterChoosing(Object choice) { return Values.empty; }
	/**
	 * These static lambdas take no arguments and need no screen instance; like the handlers, they
	 * return Values.empty to whoever applies them.
	 */
	static Object lambda2() { return Values.empty; }
	static Object lambda3() { return Values.empty; }
	static Object lambda4() { return Values.empty; }
	static Object lambda5() { return Values.empty; }
	static Object lambda6() { return Values.empty; }
	static Object lambda7() { return Values.empty; }
	static Object lambda8() { return Values.empty; }
	static Object lambda9() { return Values.empty; }
	static Object lambda10() { return Values.empty; }
	static Object lambda11() { return Values.empty; }
	static Object lambda12() { return Values.empty; }
	static Object lambda13() { return Values.empty; }
	static Object lambda14() { return Values.empty; }
	static Object lambda15() { return Values.empty; }
	static Object lambda16() { return Values.empty; }
	static Object lambda17() { return Values.empty; }
	static Object lambda18() { return Values.empty; }
	static Object lambda19() { return Values.empty; }
	static Object lambda20() { return Values.empty; }
	static Object lambda21() { return Values.empty; }
	static Object lambda22() { return Values.empty; }
	static Object lambda23() { return Values.empty; }
	static Object lambda24() { return Values.empty; }
	static Object lambda25() { return Values.empty; }
	static Object lambda26() { return Values.empty; }
	static Object lambda27() { return Values.empty; }
	static Object lambda28() { return Values.empty; }
	static Object lambda29() { return Values.empty; }
	static Object lambda30() { return Values.empty; }
	static Object lambda31() { return Values.empty; }
	static Object lambda32() { return Values.empty; }
	static Object lambda33() { return Values.empty; }
	static Object lambda34() { return Values.empty; }
	static Object lambda35() { return Values.empty; }
	static Object lambda36() { return Values.empty; }
	static Object lambda37() { return Values.empty; }
	static Object lambda38() { return Values.empty; }
	static Object lambda39() { return Values.empty; }
	static Object lambda40() { return Values.empty; }
	static Object lambda41() { return Values.empty; }
	static Object lambda42() { return Values.empty; }
	static Object lambda43() { return Values.empty; }
	static Object lambda44() { return Values.empty; }
	static Object lambda45() { return Values.empty; }
	static Object lambda46() { return Values.empty; }
	static Object lambda47() { return Values.empty; }
	static Object lambda48() { return Values.empty; }
	static Object lambda49() { return Values.empty; }
	static Object lambda50() { return Values.empty; }
	static Object lambda51() { return Values.empty; }
	static Object lambda52() { return Values.empty; }
	static Object lambda53() { return Values.empty; }
	static Object lambda54() { return Values.empty; }
	static Object lambda55() { return Values.empty; }
	static Object lambda56() { return Values.empty; }
	static Object lambda57() { return Values.empty; }
	static Object lambda58() { return Values.empty; }
	static Object lambda59() { return Values.empty; }
	static Object lambda60() { return Values.empty; }
	static Object lambda61() { return Values.empty; }
	static Object lambda62() { return Values.empty; }
	static Object lambda63() { return Values.empty; }
	static Object lambda64() { return Values.empty; }
	static Object lambda65() { return Values.empty; }
	static Object lambda66() { return Values.empty; }
	static Object lambda67() { return Values.empty; }
	static Object lambda68() { return Values.empty; }
	static Object lambda69() { return Values.empty; }
	static Object lambda70() { return Values.empty; }
	static Object lambda71() { return Values.empty; }
	static Object lambda72() { return Values.empty; }
	static Object lambda73() { return Values.empty; }
	static Object lambda74() { return Values.empty; }
	static Object lambda75() { return Values.empty; }
	static Object lambda76() { return Values.empty; }
	static Object lambda77() { return Values.empty; }
	static Object lambda78() { return Values.empty; }
	static Object lambda79() { return Values.empty; }
	static Object lambda80() { return Values.empty; }
	static Object lambda81() { return Values.empty; }
	static Object lambda82() { return Values.empty; }
	static Object lambda83() { return Values.empty; }
	static Object lambda84() { return Values.empty; }
	static Object lambda85() { return Values.empty; }
	static Object lambda86() { return Values.empty; }
	static Object lambda87() { return Values.empty; }
	static Object lambda88() { return Values.empty; }
	static Object lambda89() { return Values.empty; }
	static Object lambda90() { return Values.empty; }
	static Object lambda91() { return Values.empty; }
	static Object lambda92() { return Values.empty; }
	static Object lambda93() { return Values.empty; }
	static Object lambda94() { return Values.empty; }
	static Object lambda95() { return Values.empty; }
	static Object lambda96() { return Values.empty; }
	static Object lambda97() { return Values.empty; }
	static Object lambda98() { return Values.empty; }
	static Object lambda99() { return Values.empty; }
	static Object lambda100() { return Values.empty; }
	static Object lambda101() { return Values.empty; }
	static Object lambda102() { return Values.empty; }
	static Object lambda103() { return Values.empty; }
	static Object lambda104() { return Values.empty; }
	static Object lambda105() { return Values.empty; }
	static Object lambda106() { return Values.empty; }
	static Object lambda107() { return Values.empty; }
	static Object lambda108() { return Values.empty; }
	static Object lambda109() { return Values.empty; }
	static Object lambda110() { return Values.empty; }
	static Object lambda111() { return Values.empty; }
	static Object lambda112() { return Values.empty; }
	static Object lambda113() { return Values.empty; }
	static Object lambda114() { return Values.empty; }
	static Object lambda115() { return Values.empty; }
	static Object lambda116() { return Values.empty; }
	static Object lambda117() { return Values.empty; }
	static Object lambda118() { return Values.empty; }
	static Object lambda119() { return Values.empty; }
	static Object lambda120() { return Values.empty; }
	static Object lambda121() { return Values.empty; }
	static Object lambda122() { return Values.empty; }
	static Object lambda123() { return Values.empty; }
	static Object lambda124() { return Values.empty; }
	static Object lambda125() { return Values.empty; }
	static Object lambda126() { return Values.empty; }
	static Object lambda127() { return Values.empty; }
	static Object lambda128() { return Values.empty; }
	static Object lambda129() { return Values.empty; }
	static Object lambda130() { return Values.empty; }
	static Object lambda131() { return Values.empty; }
	static Object lambda132() { return Values.empty; }
	static Object lambda133() { return Values.empty; }
	static Object lambda134() { return Values.empty; }
	static Object lambda135() { return Values.empty; }
	static Object lambda136() { return Values.empty; }
	static Object lambda137() { return Values.empty; }
	static Object lambda138() { return Values.empty; }
	static Object lambda139() { return Values.empty; }
	static Object lambda140() { return Values.empty; }
	static Object lambda141() { return Values.empty; }
	static Object lambda142() { return Values.empty; }
	static Object lambda143() { return Values.empty; }
	static Object lambda144() { return Values.empty; }
	static Object lambda145() { return Values.empty; }
	static Object lambda146() { return Values.empty; }
	static Object lambda147() { return Values.empty; }
	static Object lambda148() { return Values.empty; }
	static Object lambda149() { return Values.empty; }
	static Object lambda150() { return Values.empty; }
	static Object lambda151() { return Values.empty; }
	static Object lambda152() { return Values.empty; }
	static Object lambda153() { return Values.empty; }
	static Object lambda154() { return Values.empty; }
	static Object lambda155() { return Values.empty; }
	static Object lambda156() { return Values.empty; }
	static Object lambda157() { return Values.empty; }
	static Object lambda158() { return Values.empty; }
	static Object lambda159() { return Values.empty; }
	static Object lambda160() { return Values.empty; }
	static Object lambda161() { return Values.empty; }
	static Object lambda162() { return Values.empty; }
	static Object lambda163() { return Values.empty; }
	static Object lambda164() { return Values.empty; }
	static Object lambda165() { return Values.empty; }
	static Object lambda166() { return Values.empty; }
	static Object lambda167() { return Values.empty; }
	static Object lambda168() { return Values.empty; }
	static Object lambda169() { return Values.empty; }
	static Object lambda170() { return Values.empty; }
	static Object lambda171() { return Values.empty; }
	static Object lambda172() { return Values.empty; }
	static Object lambda173() { return Values.empty; }
	static Object lambda174() { return Values.empty; }
	static Object lambda175() { return Values.empty; }
	static Object lambda176() { return Values.empty; }
	static Object lambda177() { return Values.empty; }
	static Object lambda178() { return Values.empty; }
	static Object lambda179() { return Values.empty; }
	static Object lambda180() { return Values.empty; }
	static Object lambda181() { return Values.empty; }
	static Object lambda182() { return Values.empty; }
	static Object lambda183() { return Values.empty; }
	static Object lambda184() { return Values.empty; }
	static Object lambda185() { return Values.empty; }
	static Object lambda186() { return Values.empty; }
	static Object lambda187() { return Values.empty; }
	static Object lambda188() { return Values.empty; }
	static Object lambda189() { return Values.empty; }
	static Object lambda190() { return Values.empty; }
	static Object lambda191() { return Values.empty; }
	static Object lambda192() { return Values.empty; }
	static Object lambda193() { return Values.empty; }
	static Object lambda194() { return Values.empty; }
	static Object lambda195() { return Values.empty; }
	static Object lambda196() { return Values.empty; }
	static Object lambda197() { return Values.empty; }
	static Object lambda198() { return Values.empty; }
	static Object lambda199() { return Values.empty; }
	static Object lambda200() { return Values.empty; }
	static Object lambda201() { return Values.empty; }
	static Object lambda202() { return Values.empty; }
	static Object lambda203() { return Values.empty; }
	static Object lambda204() { return Values.empty; }
	static Object lambda205() { return Values.empty; }
	static Object lambda206() { return Values.empty; }
	static Object lambda207() { return Values.empty; }
	static Object lambda208() { return Values.empty; }
	static Object lambda209() { return Values.empty; }
	static Object lambda210() { return Values.empty; }
	static Object lambda211() { return Values.empty; }
	static Object lambda212() { return Values.empty; }
	static Object lambda213() { return Values.empty; }
	static Object lambda214() { return Values.empty; }
	static Object lambda215() { return Values.empty; }
	static Object lambda216() { return Values.empty; }
	static Object lambda217() { return Values.empty; }
	static Object lambda218() { return Values.empty; }
	static Object lambda219() { return Values.empty; }
	static Object lambda220() { return Values.empty; }
	static Object lambda221() { return Values.empty; }
	static Object lambda222() { return Values.empty; }
	static Object lambda223() { return Values.empty; }
	static Object lambda224() { return Values.empty; }
	static Object lambda225() { return Values.empty; }
	static Object lambda226() { return Values.empty; }
	static Object lambda227() { return Values.empty; }
	static Object lambda228() { return Values.empty; }
	static Object lambda229() { return Values.empty; }
	static Object lambda230() { return Values.empty; }
	static Object lambda231() { return Values.empty; }
	static Object lambda232() { return Values.empty; }
	static Object lambda233() { return Values.empty; }
	static Object lambda234() { return Values.empty; }
	static Object lambda235() { return Values.empty; }
	static Object lambda236() { return Values.empty; }
	static Object lambda237() { return Values.empty; }
	static Object lambda238() { return Values.empty; }
	static Object lambda239() { return Values.empty; }
	static Object lambda240() { return Values.empty; }
	static Object lambda241() { return Values.empty; }
	static Object lambda242() { return Values.empty; }
	static Object lambda243() { return Values.empty; }
	static Object lambda244() { return Values.empty; }
	static Object lambda245() { return Values.empty; }
	static Object lambda246() { return Values.empty; }
	static Object lambda247() { return Values.empty; }
	static Object lambda248() { return Values.empty; }
	static Object lambda249() { return Values.empty; }
}
