/*
 * Builds a clickable modifier chain, and the way it attaches indication depends on the
 * indication's type and on whether a value resolver was supplied. An indication that is a node
 * factory goes straight into the element. A null indication gives an element with no indication.
 * Any other indication becomes a separate indication modifier placed in front of the element. When
 * no resolver is given, a composed modifier remembers a newly created resolver, and both the
 * indication and the element use it. Whichever chain is chosen is appended to the receiver
 * modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ClickableModifierKt {
    public static final Modifier clickableWithIndication(Modifier $this$clickableWithIndication, boolean enabled, ValueResolver valueResolver, Indication indication, boolean clicksEnabled, SemanticRole onClickLabel, BodyProvider body) {
        Modifier clickableInputModifierChain = null;
        // Node-factory indications are handled inside the element itself, so no separate
        // indication modifier is chained.
        if (indication instanceof IndicationNodeFactory) {
            clickableInputModifierChain = new SelectableModifierElement(enabled, valueResolver, (IndicationNodeFactory)indication, false, clicksEnabled, onClickLabel, body, null);
        } else if (indication == null) {
            clickableInputModifierChain = new SelectableModifierElement(enabled, valueResolver, null, false, clicksEnabled, onClickLabel, body, null);
        } else {
            // A plain indication and the element must share one resolver. When the caller supplies
            // it, it is used directly, with the indication modifier placed before the element.
            if (valueResolver != null) {
                clickableInputModifierChain = IndicationKt.indication(Modifier.Companion, valueResolver, indication).then(new SelectableModifierElement(enabled, valueResolver, null, false, clicksEnabled, onClickLabel, body, null));
            } else {
                // Without a resolver, the composed modifier creates one at its call site and keeps
                // it with remember. The same resolver then survives recomposition and is shared by
                // both modifiers it builds.
                final Function3 modifierFactory = new Function3() {
                    public final Modifier resolveModifier(Modifier modifier, Composer composer, int i) {
                        composer.startReplaceGroup(-1525724089);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1525724089, i, -1, "androidx.compose.foundation.clickableWithIndicationIfNeeded.<anonymous> (Clickable.kt:630)");
                        }
                        Object value = composer.rememberedValue();
                        // The empty sentinel means this slot has nothing stored yet, and only then
                        // is a new resolver created and stored.
                        if (value == Composer.Companion.getEmpty()) {
                            value = ValueResolvers.create();
                            composer.updateRememberedValue(value);
                        }
                        ValueResolver valueResolver = (ValueResolver)value;
                        Modifier result = IndicationKt.indication(Modifier.Companion, valueResolver, indication).then(new SelectableModifierElement(enabled, valueResolver, null, false, clicksEnabled, onClickLabel, body, null));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceGroup();
                        return result;
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        return this.resolveModifier((Modifier)obj, (Composer)obj2, ((Number)obj3).intValue());
                    }
                };
                // Mask 1 leaves the first optional argument of composed at its default, so only
                // the factory is passed in.
                clickableInputModifierChain = ComposedModifierKt.composed$default(Modifier.Companion, null, modifierFactory, 1, null);
            }
        }
        return $this$clickableWithIndication.then(clickableInputModifierChain);
    }

    /**
     * Bit 8 of the mask resets clicksEnabled to true and bit 16 clears onClickLabel. For example,
     * a mask of 24 defaults both. Every other argument is used as passed, and the marker is
     * ignored.
     */
    public static Modifier clickableWithIndication$default(Modifier modifier, boolean enabled, ValueResolver valueResolver, Indication indication, boolean clicksEnabled, SemanticRole onClickLabel, BodyProvider body, int mask, Object marker) {
        if ((mask & 8) != 0) {
            clicksEnabled = true;
        }
        if ((mask & 16) != 0) {
            onClickLabel = null;
        }
        return ClickableModifierKt.clickableWithIndication(modifier, enabled, valueResolver, indication, clicksEnabled, onClickLabel, body);
    }
}
