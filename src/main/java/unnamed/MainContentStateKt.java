/*
 * Creates or retrieves the main content state inside a composition and fills omitted arguments
 * with defaults. Each default, and the final state, goes through the composer's remembered-value
 * slot. The code reads the slot, and if it holds the Empty sentinel it creates the value and
 * stores it, so each value is created once per call site and then reused. Slots are read by
 * position, so these remembered reads must happen in the same order on every call.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList;
import top.fenvevik.mytv.core.data.entities.epg.EpgList;

public abstract class MainContentStateKt {
    public static final MainContentState rememberMainContentState(TaskScope coroutineScope, PlayerController playerController, Function0 function0, Function0 function02, Function0 function03, AppStateStore appStateStore, ComposerHandle composer, int i, int i2) {
        // Bits of i2 mark omitted arguments by position: 1 for the scope, 2 for the player
        // controller, 4, 8 and 16 for the three factory lambdas, and 32 for the state store. For
        // example, i2 = 6 defaults only the player controller and the first lambda.
        if ((i2 & 1) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHandle.Companion.getEmpty()) {
                remembered = ScopeFactory.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            coroutineScope = (TaskScope) remembered;
        }
        TaskScope scope = coroutineScope;
        // A defaulted player controller comes from createPlayerController with the composer on
        // each call, rather than from a slot read here.
        PlayerController playerController2 = (i2 & 2) != 0 ? PlayerControllerKt.createPlayerController(null, composer, 0, 1) : playerController;
        if ((i2 & 4) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHandle.Companion.getEmpty()) {
                remembered = (Function0) () -> createPageData();
                composer.updateRememberedValue(remembered);
            }
            function0 = (Function0) remembered;
        }
        Function0 function04 = function0;
        if ((i2 & 8) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHandle.Companion.getEmpty()) {
                remembered = (Function0) () -> createCategoryState();
                composer.updateRememberedValue(remembered);
            }
            function02 = (Function0) remembered;
        }
        if ((i2 & 16) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHandle.Companion.getEmpty()) {
                remembered = (Function0) () -> createResultState();
                composer.updateRememberedValue(remembered);
            }
            function03 = (Function0) remembered;
        }
        AppStateStore appStateStore2 = (i2 & 32) != 0 ? AppStateStoreKt.createAppStateStore(composer, 0) : appStateStore;
        // isTraceInProgress is checked both before and after, so a started trace event is ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(536495822, i, -1, "com.example.mytv.tv.ui.screensold.main.components.rememberMainContentState (MainContentState.kt:710)");
        }
        // The second and third lambdas are wrapped in state objects; the shifted bits of i pass
        // part of the caller's flags along.
        StateHolder state = StateFactory.mutableStateOf(function02, composer, i >> 9 & 14);
        StateHolder state2 = StateFactory.mutableStateOf(function03, composer, i >> 12 & 14);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerHandle.Companion.getEmpty()) {
            // Created only on the first composition, so later calls return the stored instance
            // even when the arguments change. The lambdas passed in are the state values read at
            // this moment, not the state holders.
            MainContentState created = new MainContentState(scope, playerController2, function04, unwrapFirstLambda(state), unwrapSecondLambda(state2), appStateStore2);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        MainContentState mainContentState = (MainContentState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mainContentState;
    }

    public static final ChannelGroupList createPageData() {
        return new ChannelGroupList();
    }

    public static final CategoryState createCategoryState() {
        return new CategoryState(null, 1, null);
    }

    public static final EpgList createResultState() {
        return new EpgList();
    }

    public static final Function0 unwrapFirstLambda(StateHolder state) {
        return (Function0) state.getStateValue();
    }

    public static final Function0 unwrapSecondLambda(StateHolder state) {
        return (Function0) state.getStateValue();
    }
}
