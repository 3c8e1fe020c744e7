// Stand-in for the App Inventor component runtime (stubs/): hands components' events to the
// screens that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  // Event name to the (form, component name) pairs registered for it.
  private static final Map<String, List<Object[]>> registrations = new HashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(Form form, String componentName,
      String eventName) {
    registrations.computeIfAbsent(eventName, k -> new ArrayList<>())
        .add(new Object[] {form, componentName});
  }

  /**
   * Hands the event to each form that registered its name, and tells whether one handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Object[]> forms;
    synchronized (EventDispatcher.class) {
      forms = new ArrayList<>(registrations.getOrDefault(eventName, List.of()));
    }
    boolean handled = false;
    for (Object[] registration : forms) {
      Form form = (Form) registration[0];
      handled |= form.dispatchEvent(component, (String) registration[1], eventName, args);
    }
    return handled;
  }
}
