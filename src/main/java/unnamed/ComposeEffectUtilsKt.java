package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that attach work to the node currently being composed.
 */
public abstract class ComposeEffectUtilsKt {

    // Runs the block only while the node is being inserted.
    public static final void sideEffectIfActive(Composer composer, Object value, Function2 block) {
        if (composer.getInserting()) {
            // This runs only on first insertion. Later recompositions with a different value do
            // not apply it again.
            composer.apply(value, block);
        }
    }

    public static final void sideEffectWithFunction(Composer composer, Function1 function) {
        // This is applied on every composition, not only on insertion. Unit is a placeholder value
        // for apply.
        composer.apply(Unit.INSTANCE, (target, unit) -> invokeWithValue(function, target, (Unit) unit));
    }

    public static Unit invokeWithValue(Function1 function, Object target, Unit unit) {
        function.invoke(target);
        return Unit.INSTANCE;
    }

    public static Composer wrap(Composer composer) {
        return composer;
    }

    /** The Updater of the node being composed: the composer itself (= wrap). */
    public static Composer asComposer(Composer composer) {
        return wrap(composer);
    }

    // Remembers the value and runs the block when inserting or when the value changed.
    public static final void sideEffectIfChanged(Composer composer, Object value, Function2 block) {
        // Equality is tested with equals, so a new but equal value does not rerun the block. This
        // takes a remembered slot, so calls must stay in the same order across compositions.
        if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }

    /** Updater's names as the node emissions call them: updater = the composer, set, update. */
    public static Composer updater(Composer composer) {
        return wrap(composer);
    }

    public static void set(Composer composer, Object value, Function2 block) {
        sideEffectIfChanged(composer, value, block);
    }

    public static void update(Composer composer, Function1 function) {
        sideEffectWithFunction(composer, function);
    }
}
