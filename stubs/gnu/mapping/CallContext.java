// Stand-in for Kawa (stubs/): what a module's matchN saves for the applyN that follows.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public ModuleMethod proc;
  /** How many arguments were saved. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
