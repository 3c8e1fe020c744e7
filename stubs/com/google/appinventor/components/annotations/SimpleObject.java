// Stand-in for the App Inventor component runtime (stubs/): marks a class that blocks can use.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
}
