// Stand-in for the App Inventor component runtime (stubs/): marks a property that blocks can get or set.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
  PropertyCategory category() default PropertyCategory.BEHAVIOR;

  String description() default "";

  boolean userVisible() default true;
}
