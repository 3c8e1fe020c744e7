// Stand-in for Kawa (stubs/): a procedure of a module, named by its selector there.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  /** A matchN answer of WRONG_TYPE + n: argument n has the wrong type. */
  public static final int WRONG_TYPE = -786432;

  public final ModuleBody module;
  public final int selector;
  private final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Applies the procedure: the module's matchN checks the arguments and saves them, then applyN
   * runs with what was saved.
   */
  public Object applyN(Object... args) throws Throwable {
    CallContext ctx = new CallContext();
    int answer;
    switch (args.length) {
    case 0:
      answer = module.match0(this, ctx);
      break;
    case 1:
      answer = module.match1(this, args[0], ctx);
      break;
    case 2:
      answer = module.match2(this, args[0], args[1], ctx);
      break;
    case 3:
      answer = module.match3(this, args[0], args[1], args[2], ctx);
      break;
    case 4:
      answer = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    default:
      // Five or more arguments always fail here as a wrong count; Kawa hands them to the module's
      // matchN.
      answer = ModuleBody.NO_MATCH;
    }
    if (answer != 0) {
      int position = answer - WRONG_TYPE;
      if (position >= 1 && position <= args.length) {
        throw new WrongType(null, name, position, args[position - 1]);
      }
      throw wrongArguments(args.length);
    }
    switch (ctx.pc) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, ctx.value1);
    case 2:
      return module.apply2(this, ctx.value1, ctx.value2);
    case 3:
      return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
    default:
      return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  IllegalArgumentException wrongArguments(int count) {
    return new IllegalArgumentException(
        "call to '" + name + "' has the wrong number of arguments (" + count + ")");
  }
}
