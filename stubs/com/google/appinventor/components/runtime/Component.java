// Stand-in for the App Inventor component runtime (stubs/): the type that every component is.
package com.google.appinventor.components.runtime;

public interface Component {
}
