package com.google.appinventor.components.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import valvadex.ai_newtechadvs.ntanavigatorfree.Screen3;

/** An event handler of one or four arguments, bound on a screen, that records each call. */
class EventRecorder extends ModuleBody {
  /**
   * A blocking deque lets tests wait for events raised on other threads.
   */
  final LinkedBlockingDeque<List<Object>> calls = new LinkedBlockingDeque<>();

  /** Binds component under name on the screen, with this as the handler of its event. */
  EventRecorder(Screen3 screen, String name, Component component, String eventName) {
    // The very same object must be bound here, because dispatchEvent compares by identity.
    screen.addToFormEnvironment(Symbol.valueOf(name), component);
    screen.addToFormEnvironment(Symbol.valueOf(name + "$" + eventName),
        new ModuleMethod(this, 0, "record"));
    EventDispatcher.registerEventForDelegation(screen, name, eventName);
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    // Stashing the argument and setting pc to the argument count makes the call go on to apply1.
    // Returning 0 reports a match.
    ctx.value1 = arg1;
    ctx.pc = 1;
    return 0;
  }

  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    // Same as match1, for events that deliver four values, such as GotResponse.
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.value3 = arg3;
    ctx.value4 = arg4;
    ctx.pc = 4;
    return 0;
  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) {
    calls.add(Arrays.asList(arg1));
    // Handlers here give no value. Only the recorded list matters.
    return null;
  }

  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    calls.add(Arrays.asList(arg1, arg2, arg3, arg4));
    return null;
  }
}
