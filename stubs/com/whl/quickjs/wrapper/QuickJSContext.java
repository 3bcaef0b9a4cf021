// Stand-in for QuickJS's wrapper (com.whl.quickjs.wrapper; its native engine is not served for this host): one
// script context that hands evaluation on to Mozilla Rhino (interpreted, ES6). Script values reach Java as
// String, Integer / Long / Double, Boolean, JSArray, JSObject or null, as the wrapper gives them.
package com.whl.quickjs.wrapper;

import java.util.function.Function;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.Wrapper;

public class QuickJSContext {
    final ScriptableObject scope;

    private QuickJSContext() {
        scope = (ScriptableObject) call(Context::initStandardObjects);
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    public JSObject createNewJSObject() {
        return new JSObject(this, (Scriptable) call(cx -> cx.newObject(scope)));
    }

    /**
     * A Java exception that a function the script called threw, and the script did not catch, comes out as
     * itself (a checked one inside an IllegalStateException); a script error as Rhino's RhinoException.
     */
    public Object evaluate(String script) {
        try {
            return toJava(call(cx -> cx.evaluateString(scope, script, "script.js", 1, null)));
        } catch (WrappedException e) {
            Throwable thrown = e.getWrappedException();
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            throw new IllegalStateException(thrown.getMessage(), thrown);
        }
    }

    public void destroy() {
    }

    Object call(Function<Context, Object> action) {
        Context cx = Context.enter();
        try {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setInterpretedMode(true);
            return action.apply(cx);
        } finally {
            Context.exit();
        }
    }

    Object toJava(Object value) {
        if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
            return null;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                    return (int) number;
                }
                if (Math.abs(number) < 9.007199254740992E15) {
                    return (long) number;
                }
            }
            return number;
        }
        if (value instanceof NativeArray) {
            return new JSArray(this, (NativeArray) value);
        }
        if (value instanceof Wrapper) {
            return ((Wrapper) value).unwrap();
        }
        if (value instanceof Scriptable) {
            return new JSObject(this, (Scriptable) value);
        }
        return value;
    }

    Object toScript(Object value) {
        if (value instanceof JSObject) {
            return ((JSObject) value).value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        return Context.javaToJS(value, scope);
    }
}
