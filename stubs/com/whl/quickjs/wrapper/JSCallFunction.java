// Stand-in for QuickJS's wrapper (com.whl.quickjs.wrapper, not served with a native engine that loads here):
// a Java function that scripts call; args are the script's arguments as QuickJSContext converts them.
package com.whl.quickjs.wrapper;

public interface JSCallFunction {
    Object call(Object... args);
}
