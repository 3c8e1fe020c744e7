// Stand-in for Kawa (stubs/): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procname, int position, Object argValue) {
    super("argument " + position + " (" + argValue + ") to '" + procname + "' has the wrong type",
        cause);
  }
}
