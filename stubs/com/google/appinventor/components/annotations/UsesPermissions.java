// Stand-in for the App Inventor component runtime (stubs/): the Android permissions that a component needs.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
  String permissionNames();
}
