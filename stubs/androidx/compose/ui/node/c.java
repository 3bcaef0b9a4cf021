// Stand-in name: obfuscated androidx.compose.ui.node.ComposeUiNode's Companion (c.I) as the decompiled node emission
// names it: b = Constructor (as a BodyProvider), c = SetCompositeKeyHash, d = SetMeasurePolicy, e = SetModifier,
// f = SetResolvedCompositionLocals, a = the node check of newer runtimes (nothing to check here); the same under the
// Companion's own names (getConstructor, getSetMeasurePolicy, ...).
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BodyProvider;

public final class c {
    public static final a I = new a();

    public static final class a {
        public Function1<ComposeUiNode, Unit> a() {
            return node -> Unit.INSTANCE;
        }

        public BodyProvider<ComposeUiNode> b() {
            return () -> ComposeUiNode.Companion.getConstructor().invoke();
        }

        public Function2 c() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2 d() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2 e() {
            return ComposeUiNode.Companion.getSetModifier();
        }

        public Function2 f() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public BodyProvider<ComposeUiNode> getConstructor() {
            return b();
        }

        public Function2 getSetCompositeKeyHash() {
            return c();
        }

        public Function2 getSetMeasurePolicy() {
            return d();
        }

        public Function2 getSetModifier() {
            return e();
        }

        public Function2 getSetResolvedCompositionLocals() {
            return f();
        }
    }
}
