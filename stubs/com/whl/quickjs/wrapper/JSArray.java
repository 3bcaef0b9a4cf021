// Stand-in for QuickJS's wrapper (com.whl.quickjs.wrapper): a script array, held as a Mozilla Rhino array.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.NativeArray;

public class JSArray extends JSObject {
    JSArray(QuickJSContext context, NativeArray value) {
        super(context, value);
    }

    public int length() {
        return (int) ((NativeArray) value).getLength();
    }

    public Object get(int index) {
        return context.toJava(((NativeArray) value).get(index, value));
    }
}
