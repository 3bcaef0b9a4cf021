/*
 * Builds and remembers a MaterialShapeQrState from a color scheme and drawable resources. First it
 * converts the scheme colors to ARGB ints and makes three dot colors. It then reads a fixed
 * sequence of remembered slots: two derived color-list states, eight drawable lists, one shuffled
 * list, a snapshot map of layer colors, and finally the state itself. Each slot is read with
 * rememberedValue and filled only when it holds the empty sentinel, so the order of the reads must
 * never change between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class MaterialShapeQrStateKt {
    /**
     * Bit 1 of defaults means no context was passed, so the composition's LocalContext is used
     * instead. The changed bits for colors decide whether the state must be rebuilt.
     */
    public static final MaterialShapeQrState rememberMaterialShapeQrState(Context context, QrColorScheme colors,
                                                                          ComposerHandle composer, int changed,
                                                                          int defaults) {
        Context resolvedContext;
        if ((defaults & 1) != 0) {
            resolvedContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } else {
            resolvedContext = context;
        }
        // Tracing starts only when a trace is active, and the matching end is guarded the same way
        // before the return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1521855359, changed, -1,
                    "top.example.mytv.core.designsystem.qrcode.rememberMaterialShapeQrState (MaterialShapeQrState.kt:574)");
        }
        int primaryArgb = ColorArgbConverter.toArgb(colors.primary());
        int secondaryArgb = ColorArgbConverter.toArgb(colors.secondary());
        int tertiaryArgb = ColorArgbConverter.toArgb(colors.tertiary());
        int backgroundArgb = ColorArgbConverter.toArgb(colors.background());
        // Dot colors are copies of scheme colors with only the alpha changed.
        int dot1Argb = ColorArgbConverter.toArgb(
                ColorValues.copy(colors.primary(), 0.14901961F, 0.0F, 0.0F, 0.0F, 14, null));
        // The second and third dot colors come from secondDotBase and thirdDotBase, not from
        // secondary and tertiary.
        int dot2Argb = ColorArgbConverter.toArgb(
                ColorValues.copy(colors.secondDotBase(), 0.09803922F, 0.0F, 0.0F, 0.0F, 14, null));
        int dot3Argb = ColorArgbConverter.toArgb(
                ColorValues.copy(colors.thirdDotBase(), 0.29803923F, 0.0F, 0.0F, 0.0F, 14, null));
        Object primaryColorsValue = composer.rememberedValue();
        ComposerHandle.Companion companion = ComposerHandle.Companion;
        if (primaryColorsValue == companion.getEmpty()) {
            // The lambda captures the ARGB values of the call that first fills this slot. Later
            // color changes do not reach this derived state, because the slot is never refilled.
            primaryColorsValue = StateFactory.derivedStateOf(() -> listOfTwo(primaryArgb, secondaryArgb));
            composer.updateRememberedValue(primaryColorsValue);
        }
        State primaryColorsState = (State) primaryColorsValue;
        Object dotColorsValue = composer.rememberedValue();
        if (dotColorsValue == companion.getEmpty()) {
            dotColorsValue = StateFactory.derivedStateOf(() -> listOfThree(dot1Argb, dot2Argb, dot3Argb));
            composer.updateRememberedValue(dotColorsValue);
        }
        State dotColorsState = (State) dotColorsValue;
        Object firstSetValue = composer.rememberedValue();
        if (firstSetValue == companion.getEmpty()) {
            // requireNonNull throws NullPointerException if a resource does not resolve. The slot
            // is updated only after all three drawables load.
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.firstSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.firstSetShape2);
            Objects.requireNonNull(drawable1);
            Drawable drawable2 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.firstSetShape3);
            Objects.requireNonNull(drawable2);
            // Each drawable list is loaded once with the first resolved context and keeps resource
            // order, so a later context change does not reload it.
            firstSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1, drawable2});
            composer.updateRememberedValue(firstSetValue);
        }
        List firstSetShapes = (List) firstSetValue;
        Object secondSetValue = composer.rememberedValue();
        if (secondSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.secondSetShape);
            Objects.requireNonNull(drawable);
            secondSetValue = CollectionsKt.listOf(drawable);
            composer.updateRememberedValue(secondSetValue);
        }
        List secondSetShapes = (List) secondSetValue;
        Object thirdSetValue = composer.rememberedValue();
        if (thirdSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.thirdSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.thirdSetShape2);
            Objects.requireNonNull(drawable1);
            Drawable drawable2 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.thirdSetShape3);
            Objects.requireNonNull(drawable2);
            Drawable drawable3 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.thirdSetShape4);
            Objects.requireNonNull(drawable3);
            Drawable drawable4 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.thirdSetShape5);
            Objects.requireNonNull(drawable4);
            thirdSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1, drawable2, drawable3, drawable4});
            composer.updateRememberedValue(thirdSetValue);
        }
        List thirdSetShapes = (List) thirdSetValue;
        Object fourthSetValue = composer.rememberedValue();
        if (fourthSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape2);
            Objects.requireNonNull(drawable1);
            Drawable drawable2 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape3);
            Objects.requireNonNull(drawable2);
            Drawable drawable3 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape4);
            Objects.requireNonNull(drawable3);
            Drawable drawable4 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape5);
            Objects.requireNonNull(drawable4);
            fourthSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1, drawable2, drawable3, drawable4});
            composer.updateRememberedValue(fourthSetValue);
        }
        List fourthSetShapes = (List) fourthSetValue;
        Object fifthSetValue = composer.rememberedValue();
        if (fifthSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fifthSetShape);
            Objects.requireNonNull(drawable);
            fifthSetValue = CollectionsKt.listOf(drawable);
            composer.updateRememberedValue(fifthSetValue);
        }
        List fifthSetShapes = (List) fifthSetValue;
        Object sixthSetValue = composer.rememberedValue();
        if (sixthSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.sixthSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.sixthSetShape2);
            Objects.requireNonNull(drawable1);
            sixthSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1});
            composer.updateRememberedValue(sixthSetValue);
        }
        List sixthSetShapes = (List) sixthSetValue;
        Object seventhSetValue = composer.rememberedValue();
        if (seventhSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.seventhSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.seventhSetShape2);
            Objects.requireNonNull(drawable1);
            seventhSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1});
            composer.updateRememberedValue(seventhSetValue);
        }
        List seventhSetShapes = (List) seventhSetValue;
        Object eighthSetValue = composer.rememberedValue();
        if (eighthSetValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.eighthSetShape1);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.eighthSetShape2);
            Objects.requireNonNull(drawable1);
            eighthSetValue = CollectionsKt.listOf(new Drawable[]{drawable, drawable1});
            composer.updateRememberedValue(eighthSetValue);
        }
        List eighthSetShapes = (List) eighthSetValue;
        // This slot holds the last three shapes of the fourth set, shuffled.
        Object rearrangedValue = composer.rememberedValue();
        if (rearrangedValue == companion.getEmpty()) {
            Drawable drawable = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape3);
            Objects.requireNonNull(drawable);
            Drawable drawable1 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape4);
            Objects.requireNonNull(drawable1);
            Drawable drawable2 = ContextCompat.getDrawable(resolvedContext, QrShapeDrawables.fourthSetShape5);
            Objects.requireNonNull(drawable2);
            // The shuffled order is chosen once, when the slot is filled, and stays fixed while it
            // is remembered.
            rearrangedValue = CollectionsKt.shuffled(CollectionsKt.listOf(new Drawable[]{drawable, drawable1, drawable2}));
            composer.updateRememberedValue(rearrangedValue);
        }
        List rearrangedFourthSetShapes = (List) rearrangedValue;
        Object layerColorsValue = composer.rememberedValue();
        if (layerColorsValue == companion.getEmpty()) {
            // Seeds the snapshot map with four layer keys mapped to the ARGB ints of the first
            // call. Snapshot readers observe later writes to this map.
            layerColorsValue = StateFactory.mutableStateMapOf(TuplesKt.to(".bg", backgroundArgb),
                    TuplesKt.to(".dot1", dot1Argb), TuplesKt.to(".dot2", dot2Argb), TuplesKt.to(".dot3", dot3Argb));
            composer.updateRememberedValue(layerColorsValue);
        }
        SnapshotStateMap layerColors = (SnapshotStateMap) layerColorsValue;
        // The non-short-circuit | calls composer.changed on the context every time. Colors are
        // compared only when the changed bits leave it uncertain. For example, changed = 0 gives
        // (0 ^ 0x30) = 48 > 32, so the composer is asked. changed = 0x20 gives 16, which is not
        // above 32, but (0x20 & 0x30) == 32, so colors count as changed. changed = 0x10 or 0x30
        // yields false without asking.
        boolean inputsChanged = composer.changed(resolvedContext)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(colors) || (changed & 0x30) == 32);
        Object stateValue = composer.rememberedValue();
        // Only this slot is rebuilt on an input change. The new state gets the current ARGB ints
        // but the remembered lists, derived states and map from earlier slots.
        if (inputsChanged || stateValue == companion.getEmpty()) {
            // The derived states are read once here, so the state holds plain lists, not State
            // objects.
            List primaryColors = unpackFirstList(primaryColorsState);
            List dotColors = unpackSecondList(dotColorsState);
            MaterialShapeQrState created = new MaterialShapeQrState(resolvedContext, firstSetShapes, secondSetShapes,
                    thirdSetShapes, fourthSetShapes, fifthSetShapes, sixthSetShapes, seventhSetShapes,
                    eighthSetShapes, rearrangedFourthSetShapes, primaryArgb, secondaryArgb, tertiaryArgb,
                    backgroundArgb, dot1Argb, dot2Argb, dot3Argb, primaryColors, dotColors, layerColors);
            composer.updateRememberedValue(created);
            stateValue = created;
        }
        MaterialShapeQrState state = (MaterialShapeQrState) stateValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }

    /**
     * Boxes the two ints into a read-only list, in argument order.
     */
    public static final List listOfTwo(int color1, int color2) {
        return CollectionsKt.listOf(new Integer[]{color1, color2});
    }

    /**
     * An unchecked cast of the state's current value. It fails with ClassCastException if the
     * value is not a List.
     */
    public static final List unpackFirstList(State state) {
        return (List) state.getValue();
    }

    public static final List listOfThree(int color1, int color2, int color3) {
        return CollectionsKt.listOf(new Integer[]{color1, color2, color3});
    }

    public static final List unpackSecondList(State state) {
        return (List) state.getValue();
    }
}
