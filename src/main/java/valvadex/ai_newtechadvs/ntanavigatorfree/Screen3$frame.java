/*
 * Routes Kawa procedure calls for Screen3 by the numeric selector stored in each ModuleMethod. A
 * matchN method first checks that a call with N arguments fits a selector, and the applyN method
 * of the same arity then runs the target. Zero-argument selectors go to static lambdaN bodies on
 * Screen3 or to event handlers on the shared $main instance. The one- to four-argument selectors
 * cover form-environment lookups, registration of components, events and globals, exception
 * handling, event dispatch and single-value or three-value handlers. Each matchN that accepts
 * stores the procedure, any arguments and the argument count in the CallContext and returns 0;
 * selectors unknown at an arity fall through to ModuleBody.
 */
package valvadex.ai_newtechadvs.ntanavigatorfree;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main, so every instance-level call it makes runs against whichever
 * Screen3 that field points at, while the static lambdaN calls do not touch it.
 */
public class Screen3$frame extends ModuleBody {
	/**
	 * Target for $define, the event handlers and the environment helpers; nothing in this class
	 * assigns it, so it must be set after construction and before any selector that uses it is
	 * applied, or those calls throw NullPointerException.
	 */
	Screen3 $main;

	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		Object result;
		switch (moduleMethod.selector) {
		// Selectors not listed here, including 281 and 284, which take arguments, are left to
		// ModuleBody's default handling.
		default:
			result = super.apply0(moduleMethod);
			break;
		// Static bodies follow the same ascending order as the selectors but skip each selector
		// taken by a $main call, so the offset grows: 14 runs lambda2, 16 runs lambda3 because 15
		// is $define, and 29 runs lambda14 after the Button1$Click at 28.
		case 14:
			result = Screen3.lambda2();
			break;
		case 15:
			// $define is run only for its effect, and the call yields Values.empty as its result.
			$main.$define();
			result = Values.empty;
			break;
		case 16:
			result = Screen3.lambda3();
			break;
		case 17:
			result = Screen3.lambda4();
			break;
		case 18:
			result = Screen3.lambda5();
			break;
		case 19:// Screen3$BackPressed
			result = $main.Screen3$BackPressed();
			break;
		case 20:
			result = Screen3.lambda6();
			break;
		case 21:
			result = Screen3.lambda7();
			break;
		case 22:
			result = Screen3.lambda8();
			break;
		case 23:
			result = Screen3.lambda9();
			break;
		case 24:
			result = Screen3.lambda10();
			break;
		case 25:
			result = Screen3.lambda11();
			break;
		case 26:
			result = Screen3.lambda12();
			break;
		case 27:
			result = Screen3.lambda13();
			break;
		case 28:// Button1$Click
			result = $main.Button1$Click();
			break;
		case 29:
			result = Screen3.lambda14();
			break;
		case 30:
			result = Screen3.lambda15();
			break;
		case 31:
			result = Screen3.lambda16();
			break;
		case 32:
			result = Screen3.lambda17();
			break;
		case 33:// Button2$Click
			result = $main.Button2$Click();
			break;
		case 34:
			result = Screen3.lambda18();
			break;
		case 35:
			result = Screen3.lambda19();
			break;
		case 36:
			result = Screen3.lambda20();
			break;
		case 37:
			result = Screen3.lambda21();
			break;
		case 38:// Button3$Click
			result = $main.Button3$Click();
			break;
		case 39:
			result = Screen3.lambda22();
			break;
		case 40:
			result = Screen3.lambda23();
			break;
		case 41:
			result = Screen3.lambda24();
			break;
		case 42:
			result = Screen3.lambda25();
			break;
		case 43:// Button4$Click
			result = $main.Button4$Click();
			break;
		case 44:
			result = Screen3.lambda26();
			break;
		case 45:
			result = Screen3.lambda27();
			break;
		case 46:
			result = Screen3.lambda28();
			break;
		case 47:
			result = Screen3.lambda29();
			break;
		case 48:// Button5$Click
			result = $main.Button5$Click();
			break;
		case 49:
			result = Screen3.lambda30();
			break;
		case 50:
			result = Screen3.lambda31();
			break;
		case 51:
			result = Screen3.lambda32();
			break;
		case 52:
			result = Screen3.lambda33();
			break;
		case 53:
			result = Screen3.lambda34();
			break;
		case 54:
			result = Screen3.lambda35();
			break;
		case 55:
			result = Screen3.lambda36();
			break;
		case 56:
			result = Screen3.lambda37();
			break;
		case 57:
			result = Screen3.lambda38();
			break;
		case 58:
			result = Screen3.lambda39();
			break;
		case 59:
			result = Screen3.lambda40();
			break;
		case 60:
			result = Screen3.lambda41();
			break;
		case 61:
			result = Screen3.lambda42();
			break;
		case 62:
			result = Screen3.lambda43();
			break;
		case 63:
			result = Screen3.lambda44();
			break;
		case 64:
			result = Screen3.lambda45();
			break;
		case 65:
			result = Screen3.lambda46();
			break;
		case 66:
			result = Screen3.lambda47();
			break;
		case 67:
			result = Screen3.lambda48();
			break;
		case 68:
			result = Screen3.lambda49();
			break;
		case 69:
			result = Screen3.lambda50();
			break;
		case 70:
			result = Screen3.lambda51();
			break;
		case 71:
			result = Screen3.lambda52();
			break;
		case 72:
			result = Screen3.lambda53();
			break;
		case 73:
			result = Screen3.lambda54();
			break;
		case 74:
			result = Screen3.lambda55();
			break;
		case 75:
			result = Screen3.lambda56();
			break;
		case 76:
			result = Screen3.lambda57();
			break;
		case 77:
			result = Screen3.lambda58();
			break;
		case 78:
			result = Screen3.lambda59();
			break;
		case 79:
			result = Screen3.lambda60();
			break;
		case 80:
			result = Screen3.lambda61();
			break;
		case 81:
			result = Screen3.lambda62();
			break;
		case 82:
			result = Screen3.lambda63();
			break;
		case 83:
			result = Screen3.lambda64();
			break;
		case 84:
			result = Screen3.lambda65();
			break;
		case 85:
			result = Screen3.lambda66();
			break;
		case 86:
			result = Screen3.lambda67();
			break;
		case 87:
			result = Screen3.lambda68();
			break;
		case 88:
			result = Screen3.lambda69();
			break;
		case 89:
			result = Screen3.lambda70();
			break;
		case 90:
			result = Screen3.lambda71();
			break;
		case 91:
			result = Screen3.lambda72();
			break;
		case 92:
			result = Screen3.lambda73();
			break;
		case 93:
			result = Screen3.lambda74();
			break;
		case 94:
			result = Screen3.lambda75();
			break;
		case 95:
			result = Screen3.lambda76();
			break;
		case 96:
			result = Screen3.lambda77();
			break;
		case 97:
			result = Screen3.lambda78();
			break;
		case 98:
			result = Screen3.lambda79();
			break;
		case 99:
			result = Screen3.lambda80();
			break;
		case 100:
			result = Screen3.lambda81();
			break;
		case 101:
			result = Screen3.lambda82();
			break;
		case 102:
			result = Screen3.lambda83();
			break;
		case 103:
			result = Screen3.lambda84();
			break;
		case 104:
			result = Screen3.lambda85();
			break;
		case 105:
			result = Screen3.lambda86();
			break;
		case 106:
			result = Screen3.lambda87();
			break;
		case 107:
			result = Screen3.lambda88();
			break;
		case 108:
			result = Screen3.lambda89();
			break;
		case 109:
			result = Screen3.lambda90();
			break;
		case 110:
			result = Screen3.lambda91();
			break;
		case 111:
			result = $main.Button8$Click();
			break;
		case 112:
			result = Screen3.lambda92();
			break;
		case 113:
			result = Screen3.lambda93();
			break;
		case 114:
			result = Screen3.lambda94();
			break;
		case 115:
			result = Screen3.lambda95();
			break;
		case 116:
			result = $main.Button9$Click();
			break;
		case 117:
			result = Screen3.lambda96();
			break;
		case 118:
			result = Screen3.lambda97();
			break;
		case 119:
			result = Screen3.lambda98();
			break;
		case 120:
			result = Screen3.lambda99();
			break;
		case 121:
			result = $main.Button10$Click();
			break;
		case 122:
			result = Screen3.lambda100();
			break;
		case 123:
			result = Screen3.lambda101();
			break;
		case 124:
			result = Screen3.lambda102();
			break;
		case 125:
			result = Screen3.lambda103();
			break;
		case 126:
			result = $main.Button11$Click();
			break;
		case 127:
			result = Screen3.lambda104();
			break;
		case 128:
			result = Screen3.lambda105();
			break;
		case 129:
			result = Screen3.lambda106();
			break;
		case 130:
			result = Screen3.lambda107();
			break;
		case 131:
			result = $main.Button12$Click();
			break;
		case 132:
			result = Screen3.lambda108();
			break;
		case 133:
			result = Screen3.lambda109();
			break;
		case 134:
			result = Screen3.lambda110();
			break;
		case 135:
			result = Screen3.lambda111();
			break;
		case 136:
			result = Screen3.lambda112();
			break;
		case 137:
			result = Screen3.lambda113();
			break;
		case 138:
			result = Screen3.lambda114();
			break;
		case 139:
			result = Screen3.lambda115();
			break;
		case 140:
			result = Screen3.lambda116();
			break;
		case 141:
			result = Screen3.lambda117();
			break;
		case 142:
			result = Screen3.lambda118();
			break;
		case 143:
			result = Screen3.lambda119();
			break;
		case 144:
			result = Screen3.lambda120();
			break;
		case 145:
			result = Screen3.lambda121();
			break;
		case 146:
			result = Screen3.lambda122();
			break;
		case 147:
			result = Screen3.lambda123();
			break;
		case 148:
			result = Screen3.lambda124();
			break;
		case 149:
			result = Screen3.lambda125();
			break;
		case 150:
			result = Screen3.lambda126();
			break;
		case 151:
			result = Screen3.lambda127();
			break;
		case 152:
			result = Screen3.lambda128();
			break;
		case 153:
			result = Screen3.lambda129();
			break;
		case 154:
			result = Screen3.lambda130();
			break;
		case 155:
			result = Screen3.lambda131();
			break;
		case 156:
			result = Screen3.lambda132();
			break;
		case 157:
			result = Screen3.lambda133();
			break;
		case 158:
			result = Screen3.lambda134();
			break;
		case 159:
			result = Screen3.lambda135();
			break;
		case 160:
			result = Screen3.lambda136();
			break;
		case 161:
			result = Screen3.lambda137();
			break;
		case 162:
			result = Screen3.lambda138();
			break;
		case 163:
			result = Screen3.lambda139();
			break;
		case 164:
			result = Screen3.lambda140();
			break;
		case 165:
			result = Screen3.lambda141();
			break;
		case 166:
			result = Screen3.lambda142();
			break;
		case 167:
			result = Screen3.lambda143();
			break;
		case 168:// Button13$Click
			result = $main.Button13$Click();
			break;
		case 169:
			result = Screen3.lambda144();
			break;
		case 170:
			result = Screen3.lambda145();
			break;
		case 171:
			result = Screen3.lambda146();
			break;
		case 172:
			result = Screen3.lambda147();
			break;
		case 173:
			result = $main.Button14$Click();
			break;
		case 174:
			result = Screen3.lambda148();
			break;
		case 175:
			result = Screen3.lambda149();
			break;
		case 176:
			result = Screen3.lambda150();
			break;
		case 177:
			result = Screen3.lambda151();
			break;
		case 178:
			result = Screen3.lambda152();
			break;
		case 179:
			result = Screen3.lambda153();
			break;
		case 180:
			result = Screen3.lambda154();
			break;
		case 181:
			result = Screen3.lambda155();
			break;
		case 182:
			result = $main.Button15$Click();
			break;
		case 183:
			result = Screen3.lambda156();
			break;
		case 184:
			result = Screen3.lambda157();
			break;
		case 185:
			result = Screen3.lambda158();
			break;
		case 186:
			result = Screen3.lambda159();
			break;
		case 187:
			result = Screen3.lambda160();
			break;
		case 188:
			result = Screen3.lambda161();
			break;
		case 189:
			result = Screen3.lambda162();
			break;
		case 190:
			result = Screen3.lambda163();
			break;
		case 191:
			result = Screen3.lambda164();
			break;
		case 192:
			result = Screen3.lambda165();
			break;
		case 193:
			result = $main.Button16$Click();
			break;
		case 194:
			result = Screen3.lambda166();
			break;
		case 195:
			result = Screen3.lambda167();
			break;
		case 196:
			result = Screen3.lambda168();
			break;
		case 197:
			result = Screen3.lambda169();
			break;
		case 198:
			result = Screen3.lambda170();
			break;
		case 199:
			result = Screen3.lambda171();
			break;
		case 200:
			result = Screen3.lambda172();
			break;
		case 201:
			result = Screen3.lambda173();
			break;
		case 202:
			result = Screen3.lambda174();
			break;
		case 203:
			result = Screen3.lambda175();
			break;
		case 204:
			result = Screen3.lambda176();
			break;
		case 205:
			result = Screen3.lambda177();
			break;
		case 206:
			result = Screen3.lambda178();
			break;
		case 207:
			result = Screen3.lambda179();
			break;
		case 208:
			result = Screen3.lambda180();
			break;
		case 209:
			result = Screen3.lambda181();
			break;
		case 210:
			result = Screen3.lambda182();
			break;
		case 211:
			result = Screen3.lambda183();
			break;
		case 212:
			result = Screen3.lambda184();
			break;
		case 213:
			result = Screen3.lambda185();
			break;
		case 214:
			result = Screen3.lambda186();
			break;
		case 215:
			result = Screen3.lambda187();
			break;
		case 216:
			result = Screen3.lambda188();
			break;
		case 217:
			result = Screen3.lambda189();
			break;
		case 218:
			result = Screen3.lambda190();
			break;
		case 219:
			result = Screen3.lambda191();
			break;
		case 220:
			result = Screen3.lambda192();
			break;
		case 221:
			result = Screen3.lambda193();
			break;
		case 222:
			result = Screen3.lambda194();
			break;
		case 223:
			result = Screen3.lambda195();
			break;
		case 224:
			result = Screen3.lambda196();
			break;
		case 225:
			result = Screen3.lambda197();
			break;
		case 226:// Button24$Click
			result = $main.Button24$Click();
			break;
		case 227:
			result = Screen3.lambda198();
			break;
		case 228:
			result = Screen3.lambda199();
			break;
		case 229:
			result = Screen3.lambda200();
			break;
		case 230:
			result = Screen3.lambda201();
			break;
		case 231:
			result = Screen3.lambda202();
			break;
		case 232:
			result = Screen3.lambda203();
			break;
		case 233:
			result = Screen3.lambda204();
			break;
		case 234:
			result = Screen3.lambda205();
			break;
		case 235:
			result = Screen3.lambda206();
			break;
		case 236:
			result = Screen3.lambda207();
			break;
		case 237:
			result = Screen3.lambda208();
			break;
		case 238:
			result = Screen3.lambda209();
			break;
		case 239:
			result = Screen3.lambda210();
			break;
		case 240:
			result = Screen3.lambda211();
			break;
		case 241:// Button20$Click
			result = $main.Button20$Click();
			break;
		case 242:
			result = Screen3.lambda212();
			break;
		case 243:
			result = Screen3.lambda213();
			break;
		case 244:
			result = Screen3.lambda214();
			break;
		case 245:
			result = Screen3.lambda215();
			break;
		case 246:// Button21$Click
			result = $main.Button21$Click();
			break;
		case 247:
			result = Screen3.lambda216();
			break;
		case 248:
			result = Screen3.lambda217();
			break;
		case 249:
			result = Screen3.lambda218();
			break;
		case 250:
			result = Screen3.lambda219();
			break;
		case 251:
			result = $main.Button22$Click();
			break;
		case 252:
			result = Screen3.lambda220();
			break;
		case 253:
			result = Screen3.lambda221();
			break;
		case 254:
			result = Screen3.lambda222();
			break;
		case 255:
			result = Screen3.lambda223();
			break;
		case 256:// Button23$Click
			result = $main.Button23$Click();
			break;
		case 257:
			result = Screen3.lambda224();
			break;
		case 258:
			result = Screen3.lambda225();
			break;
		case 259:
			result = Screen3.lambda226();
			break;
		case 260:
			result = Screen3.lambda227();
			break;
		case 261:
			result = Screen3.lambda228();
			break;
		case 262:
			result = Screen3.lambda229();
			break;
		case 263:
			result = Screen3.lambda230();
			break;
		case 264:
			result = Screen3.lambda231();
			break;
		case 265:
			result = Screen3.lambda232();
			break;
		case 266:
			result = Screen3.lambda233();
			break;
		case 267:
			result = Screen3.lambda234();
			break;
		case 268:
			result = Screen3.lambda235();
			break;
		case 269:
			result = Screen3.lambda236();
			break;
		case 270:
			result = Screen3.lambda237();
			break;
		case 271:
			result = Screen3.lambda238();
			break;
		case 272:
			result = Screen3.lambda239();
			break;
		case 273:
			result = Screen3.lambda240();
			break;
		case 274:
			result = Screen3.lambda241();
			break;
		case 275:
			result = Screen3.lambda242();
			break;
		case 276:
			result = Screen3.lambda243();
			break;
		case 277:
			result = Screen3.lambda244();
			break;
		case 278:
			result = Screen3.lambda245();
			break;
		case 279:
			result = Screen3.lambda246();
			break;
		case 280:
			result = Screen3.lambda247();
			break;
		// Selector 281 is skipped here because apply1 dispatches it as a one-argument handler; the
		// lambda numbering carries on, so 282 runs lambda248 right after 280 ran lambda247.
		case 282:
			result = Screen3.lambda248();
			break;
		case 283:
			result = Screen3.lambda249();
			break;
		}
		// Each case and the default assign result before breaking, so the value returned is either
		// the target's result or the superclass result.
		return result;
	}

	/**
	 * Leaves $main null; it has to be filled before any instance selector is dispatched.
	 */
	public Screen3$frame() {
	}

	/**
	 * Accepts exactly the selectors that apply0 handles, 14 through 280 plus 282 and 283. A
	 * selector added to apply0 but not here would not be matched for a zero-argument call and
	 * would go to the superclass instead.
	 */
	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		int result;
		switch (moduleMethod.selector) {
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
		case 111:
		case 112:
		case 113:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
		case 121:
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
		case 131:
		case 132:
		case 133:
		case 134:
		case 135:
		case 136:
		case 137:
		case 138:
		case 139:
		case 140:
		case 141:
		case 142:
		case 143:
		case 144:
		case 145:
		case 146:
		case 147:
		case 148:
		case 149:
		case 150:
		case 151:
		case 152:
		case 153:
		case 154:
		case 155:
		case 156:
		case 157:
		case 158:
		case 159:
		case 160:
		case 161:
		case 162:
		case 163:
		case 164:
		case 165:
		case 166:
		case 167:
		case 168:
		case 169:
		case 170:
		case 171:
		case 172:
		case 173:
		case 174:
		case 175:
		case 176:
		case 177:
		case 178:
		case 179:
		case 180:
		case 181:
		case 182:
		case 183:
		case 184:
		case 185:
		case 186:
		case 187:
		case 188:
		case 189:
		case 190:
		case 191:
		case 192:
		case 193:
		case 194:
		case 195:
		case 196:
		case 197:
		case 198:
		case 199:
		case 200:
		case 201:
		case 202:
		case 203:
		case 204:
		case 205:
		case 206:
		case 207:
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		case 216:
		case 217:
		case 218:
		case 219:
		case 220:
		case 221:
		case 222:
		case 223:
		case 224:
		case 225:
		case 226:
		case 227:
		case 228:
		case 229:
		case 230:
		case 231:
		case 232:
		case 233:
		case 234:
		case 235:
		case 236:
		case 237:
		case 238:
		case 239:
		case 240:
		case 241:
		case 242:
		case 243:
		case 244:
		case 245:
		case 246:
		case 247:
		case 248:
		case 249:
		case 250:
		case 251:
		case 252:
		case 253:
		case 254:
		case 255:
		case 256:
		case 257:
		case 258:
		case 259:
		case 260:
		case 261:
		case 262:
		case 263:
		case 264:
		case 265:
		case 266:
		case 267:
		case 268:
		case 269:
		case 270:
		case 271:
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
		case 280:
		// 281 and 284 are not listed; apply1 and apply3 handle them, so a zero-argument call to
		// either goes to the superclass.
		case 282:
		case 283:
			// Returning 0 signals a match; pc holds the argument count, 0 here, just as every
			// matchN stores the count for its own arity.
			result = 0;
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			break;
		default:
			result = super.match0(moduleMethod, callContext);
			break;
		}
		return result;
	}

	/**
	 * Handles one-argument calls: two environment queries keyed by Symbol, logging, form-creation
	 * and exception helpers, and five handlers that receive a single value. Handler results are
	 * returned as they are, while helpers called only for their effect yield Values.empty.
	 */
	@Override
	public Object apply1(final ModuleMethod proc, final Object arg1) throws Throwable {
		switch (proc.selector) {
		case 3: {
			Symbol symbol;
			try {
				// A non-Symbol argument is reported as a WrongType that wraps the cast failure and
				// names the procedure lookup-in-form-environment and argument position 1.
				symbol = (Symbol) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
			}
			return $main.lookupInFormEnvironment(symbol);
		}
		// Uses the same cast pattern as selector 3, but reports failures under the name
		// is-bound-in-form-environment.
		case 5: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
			}
			// The Java boolean is returned as one of the shared Boolean.TRUE or Boolean.FALSE
			// constants.
			return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
		}
		// Logging takes any object as it is and yields Values.empty.
		case 1:
			$main.androidLogForm(arg1);
			return Values.empty;
		// Selectors 281 and 285 to 288 are one-value event handlers; match1 accepts any object for
		// them, so the handler method receives whatever type the caller supplied.
		case 285:
			return $main.Notifier1$AfterChoosing(arg1);
		case 288:
			return $main.Notifier2$AfterChoosing(arg1);
		case 281:
			return $main.SpeechRecognizer1$AfterGettingText(arg1);
		case 286:
			return $main.SpeechRecognizer2$AfterGettingText(arg1);
		case 287:
			return $main.SpeechRecognizer3$AfterGettingText(arg1);
		// The value goes to addToFormDoAfterCreation with no check, and the call yields
		// Values.empty.
		case 10:
			$main.addToFormDoAfterCreation(arg1);
			return Values.empty;
		// match1 lets only a Throwable reach this selector, but apply1 makes no cast of its own,
		// so a direct apply1 call passes arg1 on as it is.
		case 11:
			$main.processException(arg1);
			return Values.empty;
		default:
			return super.apply1(proc, arg1);
		}

	}

	/**
	 * Checks an argument's type before the call is committed for selectors 3, 5 and 11. On success
	 * it stores the argument in value1, the procedure in proc and pc 1, and returns 0.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
		int result;
		switch (moduleMethod.selector) {
		case 3:
		case 5:
			if (!(object instanceof Symbol)) {
				// A non-Symbol, null included, is rejected with a nonzero code before any context
				// field is written, so the CallContext stays as it was.
				result = -786431;
				break;
			}
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			result = 0;
			break;
		case 11:
			// Selector 11 only matches when the argument is an exception, which processException
			// shows.
			if (!(object instanceof Throwable)) {
				result = -786431;
				break;
			}
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			result = 0;
			break;
		// These selectors accept any object, null included; a type problem can only surface inside
		// the called method.
		case 285:
		case 288:
		case 281:
		case 286:
		case 287:
		case 1:
		case 10:
			callContext.value1 = object;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			result = 0;
			break;
		default:
			result = super.match1(moduleMethod, object, callContext);
			break;
		}
		return result;
	}

	/**
	 * Handles two-argument calls: binding a value under a Symbol in the form or global-variable
	 * environment, the handler lookup, the two-argument form of lookup-in-form-environment, and
	 * registration of global variables and events.
	 */
	@Override
	public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2) throws Throwable {

		switch (proc.selector) {

		case 2: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "add-to-form-environment", 1, arg1);
			}
			// Only the key is cast to Symbol; arg2 is passed through without any check.
			$main.addToFormEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 6: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
			}
			$main.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 13:
			// Both arguments reach lookupHandler unchecked, and its result is returned directly.
			return $main.lookupHandler(arg1, arg2);
		// Selector 3 is shared with apply1; the argument count decides which
		// lookupInFormEnvironment overload runs, and this one also passes arg2 along.
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
			}
			return $main.lookupInFormEnvironment(symbol, arg2);
		}
		case 9:
			$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 7:
			$main.addToEvents(arg1, arg2);
			return Values.empty;
		default:
			return super.apply2(proc, arg1, arg2);
		}
	}

	/**
	 * Mirrors apply2: selectors 2, 6 and 3 require a Symbol first argument, 13, 9 and 7 accept
	 * anything, and pc is set to 2 for each accepted call.
	 */
	@Override
	public int match2(ModuleMethod proc, Object value1, Object value2, CallContext ctx) {
		switch (proc.selector) {

			case 2:
			case 6:
			case 3:
				// Only value1 is tested, and a null value1 fails instanceof and is rejected;
				// value2 may be any object, including null.
				if (!(value1 instanceof Symbol)) {
					return -786431;
				}
				ctx.value1 = value1;
				ctx.value2 = value2;
				ctx.proc = proc;
				ctx.pc = 2;
				return 0;

			case 13:
			case 9:
			case 7:
				ctx.value1 = value1;
				ctx.value2 = value2;
				ctx.proc = proc;
				ctx.pc = 2;
				return 0;

			default:
				return super.match2(proc, value1, value2, ctx);
		}
	}

	/**
	 * Only selector 284 takes three arguments; it passes them on unconverted and returns the
	 * handler's result.
	 */
	@Override
	public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {

		if (proc.selector == 284) { // LocationSensor1$LocationChanged
			return $main.LocationSensor1$LocationChanged(arg1, arg2, arg3);
		}
		return super.apply3(proc, arg1, arg2, arg3);
	}

	/**
	 * Accepts selector 284 with any three objects, storing them in value1 to value3 and setting pc
	 * to 3, with no type checks.
	 */
	@Override
	public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext ctx) {

		if (proc.selector == 284) {
			ctx.value1 = value1;
			ctx.value2 = value2;
			ctx.value3 = value3;
			ctx.proc = proc;
			ctx.pc = 3;
			return 0;
		}
		return super.match3(proc, value1, value2, value3, ctx);
	}

	/**
	 * Handles the two four-argument selectors: component registration, which passes its arguments
	 * through unchecked, and dispatchEvent, whose arguments are each cast to their declared type.
	 */
	@Override
	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {

		switch (proc.selector) {

		case 8:
			$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;

		case 12: {
			Component component;
			// Casts run in argument order, so when several arguments are wrong only the first is
			// reported, with its position from 1 to 4 in the WrongType.
			try {
				component = (Component) arg1;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				// args must itself be an Object array; a List or other collection fails this cast
				// and is reported as argument 4.
				args = (Object[]) arg4;
			}
			catch (ClassCastException ex) {
				throw new WrongType(ex, "dispatchEvent", 4, arg4);
			}
			// The boolean that dispatchEvent returns is handed back as a Boolean constant.
			return $main.dispatchEvent(component, componentName, eventName, args)
					? Boolean.TRUE
					: Boolean.FALSE;
		}

		default:
			return super.apply4(proc, arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * Type-checks the dispatchEvent arguments one at a time and writes each to the context as soon
	 * as it passes, so a later failure leaves the earlier fields already set.
	 */
	@Override
	public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext ctx) {
		switch (proc.selector) {

			case 12:
				// Each position has its own code, rising by one per argument from -786431 for
				// value1 to -786428 for value4. For example, a Component first and an Integer
				// second returns -786430 with value1 already stored.
				if (!(value1 instanceof Component)) {
					return -786431;
				}
				ctx.value1 = value1;
				if (!(value2 instanceof String)) {
					return -786430;
				}
				ctx.value2 = value2;
				if (!(value3 instanceof String)) {
					return -786429;
				}
				ctx.value3 = value3;
				// A null value4 fails this check, so an args array must be present, even if it is
				// empty.
				if (!(value4 instanceof Object[])) {
					return -786428;
				}
				ctx.value4 = value4;
				ctx.proc = proc;
				ctx.pc = 4;
				return 0;

			// Registration takes four objects with no checks, matching the unchecked pass-through
			// in apply4.
			case 8:
				ctx.value1 = value1;
				ctx.value2 = value2;
				ctx.value3 = value3;
				ctx.value4 = value4;
				ctx.proc = proc;
				ctx.pc = 4;
				return 0;

			default:
				return super.match4(proc, value1, value2, value3, value4, ctx);
		}
	}

}
