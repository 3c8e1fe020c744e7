// Stand-in for Kawa (stubs/): empty is the "no value" result of a procedure.
package gnu.mapping;

public final class Values {
  public static final Values empty = new Values();

  private Values() {
  }
}
