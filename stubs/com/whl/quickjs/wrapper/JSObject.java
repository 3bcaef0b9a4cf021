// Stand-in for QuickJS's wrapper (com.whl.quickjs.wrapper): a script object, held as a Mozilla Rhino object.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject {
    final QuickJSContext context;
    final Scriptable value;

    JSObject(QuickJSContext context, Scriptable value) {
        this.context = context;
        this.value = value;
    }

    public void setProperty(String name, String text) {
        ScriptableObject.putProperty(value, name, text);
    }

    public void setProperty(String name, int number) {
        ScriptableObject.putProperty(value, name, (double) number);
    }

    public void setProperty(String name, JSObject object) {
        ScriptableObject.putProperty(value, name, object.value);
    }

    /** The function's Java exceptions reach the script as errors it can catch. */
    public void setProperty(String name, JSCallFunction function) {
        ScriptableObject.putProperty(value, name, new BaseFunction(context.scope, ScriptableObject.getFunctionPrototype(context.scope)) {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = context.toJava(args[i]);
                }
                try {
                    return context.toScript(function.call(converted));
                } catch (RhinoException e) {
                    throw e;
                } catch (Exception e) {
                    throw Context.throwAsScriptRuntimeEx(e);
                }
            }
        });
    }
}
