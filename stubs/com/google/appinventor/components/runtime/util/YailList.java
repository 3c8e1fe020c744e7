// Stand-in for the App Inventor component runtime (stubs/): the blocks' list type.
package com.google.appinventor.components.runtime.util;

public class YailList {
  private final Object[] items;

  public YailList() {
    this(new Object[0]);
  }

  private YailList(Object[] items) {
    this.items = items;
  }

  public static YailList makeList(Object[] items) {
    return new YailList(items.clone());
  }

  /** Each element as a string. */
  public String[] toStringArray() {
    String[] strings = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      strings[i] = String.valueOf(items[i]);
    }
    return strings;
  }
}
