// Stand-in for the App Inventor component runtime (stubs/): a property that the designer sets.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
  String editorType();

  String defaultValue() default "";
}
