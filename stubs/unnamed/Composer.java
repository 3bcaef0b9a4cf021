// Stand-in name: androidx.compose.runtime.Composer as the decompiled code names it (unqualified `Composer` in package
// unnamed, with the runtime's member names, newer-runtime members and the obfuscated letters). Only ep2 implements it:
// a wrapper over the runtime's own Composer (ep2.of); every member hands on to the real one.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

public interface Composer extends androidx.compose.runtime.Composer {
    /** Composer.Empty, the marker of a slot that holds nothing yet, under the names the callers use. */
    class Slots {
        public Object a() {
            return androidx.compose.runtime.Composer.Companion.getEmpty();
        }

        public Object empty() {
            return a();
        }

        public Object getEmpty() {
            return a();
        }

        public Object getValue() {
            return a();
        }
    }

    /** Composer.Companion as a type of its own, for `Composer.Companion x = Composer.Companion`. */
    final class Companion extends Slots {
    }

    Companion Companion = new Companion();
    Slots INSTANCE = Companion;
    Slots Empty = Companion;

    @Override
    Composer startRestartGroup(int key);

    @Override
    kgb endRestartGroup();

    /** shouldExecute of newer runtimes: run the body unless nothing changed and the composer may skip. */
    default boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || !getSkipping();
    }

    default boolean shouldCompose(boolean parametersChanged, int flags) {
        return shouldExecute(parametersChanged, flags);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default ep2 i(int key) {
        return ep2.of(startRestartGroup(key));
    }

    default kgb m() {
        return endRestartGroup();
    }

    default boolean q(boolean parametersChanged, int flags) {
        return shouldExecute(parametersChanged, flags);
    }

    default void M() {
        skipToGroupEnd();
    }

    default boolean U(Object value) {
        return changed(value);
    }

    default boolean F(Object value) {
        return changedInstance(value);
    }

    default boolean a(boolean value) {
        return changed(value);
    }

    default boolean c(int value) {
        return changed(value);
    }

    default boolean b(float value) {
        return changed(value);
    }

    default boolean d(long value) {
        return changed(value);
    }

    default Object D() {
        return rememberedValue();
    }

    default void u(Object value) {
        updateRememberedValue(value);
    }

    default void V(int key) {
        startReplaceGroup(key);
    }

    default void Q() {
        endReplaceGroup();
    }

    default <T> T o(CompositionLocal<T> key) {
        return consume(key);
    }

    default CompositionLocalMap s() {
        return getCurrentCompositionLocalMap();
    }

    default Applier<?> l() {
        return getApplier();
    }

    default void J() {
        startReusableNode();
    }

    default boolean f() {
        return getInserting();
    }

    default <T> void G(Function0<? extends T> factory) {
        createNode(factory);
    }

    default void t() {
        useNode();
    }

    default void x() {
        endNode();
    }

    default void H() {
        startDefaults();
    }

    default void y() {
        endDefaults();
    }

    default boolean P() {
        return getDefaultsInvalid();
    }
}
