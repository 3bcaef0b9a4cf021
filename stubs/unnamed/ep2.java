// Stand-in name: obfuscated androidx.compose.runtime.Composer (ep2) as the decompiled code names it. The one wrapper
// over the runtime's Composer: it hands every member on, answers to each name the decompiled Java casts a composer to
// (ep2, Composer, UiComposer, ComposerHandle), and is made (ep2.of) wherever the runtime hands its own Composer to
// decompiled code: az1's composable lambdas and kgb's restart scopes. ep2.a_4.a() is Composer.Empty.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the runtime's own composer, ep2 only wraps one: each member hands the call on to the held
 * composer. ep2.of makes a new wrapper each time it gets a composer that is not already an ep2,
 * and equals is not overridden, so two wrappers over one composer are different, unequal objects.
 */
public final class ep2 implements Composer, UiComposer, ComposerHandle {
    public static final Slots a_4 = Composer.INSTANCE;

    public final androidx.compose.runtime.Composer composer;

    private ep2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /** The composer as ep2: itself if it is one already, else a wrapper over it. */
    public static ep2 of(androidx.compose.runtime.Composer composer) {
        return composer instanceof ep2 ? (ep2) composer : new ep2(composer);
    }

    @Override
    public ep2 startRestartGroup(int key) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(key);
        // The runtime's startRestartGroup returns a composer, where this stub returns an ep2. When
        // the runtime gives back the held composer, this same wrapper is returned; any other
        // composer goes through of, so callers always get an ep2.
        return group == composer ? this : of(group);
    }

    @Override
    public kgb endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The runtime returns its own scope, or null when it needs none. This stub keeps the null
        // but otherwise returns a new kgb on each call. kgb then gives any block passed to
        // updateScope the runtime's composer wrapped as ep2.
        return scope == null ? null : new kgb(scope);
    }

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int value) {
        composer.startReplaceableGroup(value);
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int value) {
        composer.startReplaceGroup(value);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int p0, Object p1) {
        composer.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
    }

    @Override
    public void insertMovableContent(MovableContent<?> p0, Object p1) {
        composer.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> value) {
        composer.insertMovableContentReferences(value);
    }

    @Override
    public void sourceInformation(String value) {
        composer.sourceInformation(value);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, String p1) {
        composer.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean value) {
        composer.deactivateToEndGroup(value);
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        composer.startNode();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> value) {
        composer.createNode(value);
    }

    @Override
    public void useNode() {
        composer.useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
    }

    @Override
    public void startReusableGroup(int p0, Object p1) {
        composer.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int value) {
        composer.endToMarker(value);
    }

    @Override
    public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) {
        composer.apply(p0, p1);
    }

    @Override
    public Object joinKey(Object p0, Object p1) {
        return composer.joinKey(p0, p1);
    }

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope value) {
        composer.recordUsed(value);
    }

    @Override
    public void recordSideEffect(Function0<Unit> value) {
        composer.recordSideEffect(value);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> value) {
        return composer.consume(value);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] value) {
        composer.startProviders(value);
    }

    @Override
    public void endProviders() {
        composer.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
    }

    @Override
    public void endProvider() {
        composer.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
