// Stand-in for the App Inventor component runtime (stubs/): marks a class as a component of the designer.
package com.google.appinventor.components.annotations;

public @interface DesignerComponent {
  int version();

  com.google.appinventor.components.common.ComponentCategory category();

  boolean nonVisible() default false;

  String iconName() default "";

  String description() default "";
}
