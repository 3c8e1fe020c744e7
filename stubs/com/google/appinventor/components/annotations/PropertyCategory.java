// Stand-in for the App Inventor component runtime (stubs/): the designer's groups of properties.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
  /**
   * Only BEHAVIOR is defined; App Inventor's enum has others, such as APPEARANCE.
   */
  BEHAVIOR
}
