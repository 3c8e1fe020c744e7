// Stand-in for the App Inventor component runtime (stubs/): the libraries that a component needs.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
  String libraries();
}
