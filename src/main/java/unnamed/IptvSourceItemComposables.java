/*
 * Builds one row of an IPTV source list in Jetpack Compose by calling the Composer directly.
 * IptvSourceItem reads the item, index, focus, state and focus callback from provider lambdas,
 * substituting remembered defaults. It then gives SelectableListItem four slot lambdas that call
 * the headline, overline, supporting and trailing content methods. Each content method tests its
 * changed bits, wraps its work in optional tracing, and emits UI inside replace groups keyed per
 * branch, or else skips to the group end. A restart scope lets the runtime re-run IptvSourceItem
 * with this pass's values.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public abstract class IptvSourceItemComposables {
   /**
    * Supporting slot: a column with 4 dp between children. It always shows the source URL, and for
    * a Success state it adds a second text holding the summary.
    */
   public static Unit supportingContent(PageFlow item, IptvSourceState state, Composer composer, int changed) {
      // The body runs unless the low two bits equal 2, meaning the caller reports no change and no
      // forced run. Bit 0 is passed through as the force flag.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(407873175, changed, -1,
                  "top.exampledev.mytv.tv.ui.screensold.iptvsource.components.IptvSourceItem.<anonymous> (IptvSourceItem.kt:108)");
         }

         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(Dp.of(4.0F));
         Modifier.Companion modifierCompanion = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
         // The current composite key hash is folded from long to int before it is stored on the
         // node.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.I;
         BodyProvider factory = nodeCompanion.b();
         // Reports an invalid applier when the composer has none, before any node is created.
         if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
         }

         // Opens the layout node. While inserting, a new node is created from the factory;
         // otherwise the existing node at this position is reused. The endNode call below must
         // close it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Writes the measure policy, composition locals, key hash and materialized modifier
         // gathered above onto the node just opened.
         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, nodeCompanion.d());
         Updater.set(updater, localMap, nodeCompanion.f());
         Updater.set(updater, compositeKeyHash, nodeCompanion.c());
         Updater.init(updater, nodeCompanion.a());
         Updater.set(updater, materializedModifier, nodeCompanion.e());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The URL always renders first, on a modifier produced by Marquee.basicMarquee.
         Text.render(item.getUrl(), Marquee.basicMarquee(modifierCompanion, 0, 0, 0, 0, null, 0.0F, 63, null), 0L, null, 0L, null, null, null, 0L, null, null,
               0L, 0, false, 1, 0, null, null, composer, 48, 24576, 245756);
         // Only a Success state adds anything below the URL. Every other state opens and closes an
         // empty group with its own key, so each branch keeps a distinct group structure.
         if (state instanceof IptvSourceState.Success) {
            composer.startReplaceGroup(357155612);
            composer.startReplaceGroup(1396995929);
            StringBuilder builder = new StringBuilder();
            IptvSourceState.Success success = (IptvSourceState.Success) state;
            // An update time of 0 or less leaves the builder empty, and the Text below still
            // renders it. A positive time makes the text start with a line break followed by the
            // summary.
            if (success.getUpdatedAt() > 0L) {
               composer.startReplaceGroup(-105589084);
               // Treats getUpdatedAt as epoch milliseconds through new Date and formats it with a
               // 24-hour pattern in the default locale.
               String updatedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(success.getUpdatedAt()));
               String size = FileSizes.format(success.getSize());
               builder.append("\n");
               int summaryRes = StringResIds.iptvSourceSummary;
               Integer channelCount = success.getChannelCount();
               Integer groupCount = success.getGroupCount();
               updatedAt.getClass();
               // The summary resource is filled with the channel count, group count, formatted
               // size and update time, in that order.
               builder.append(StringResolver.format(summaryRes, new Object[]{channelCount, groupCount, size, updatedAt}, composer, 0));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-105080715);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            // This Text sits outside the inner group, so it is emitted for every Success state,
            // whether the text is empty or not.
            Text.render(builder.toString(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(357856181);
            composer.endReplaceGroup();
         }

         // Closes the node opened by startReusableNode above.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the composer keeps what this group emitted last time.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Headline slot: one Text showing the item's name, or a default label numbered from the index
    * when the name is null.
    */
   public static Unit headlineContent(PageFlow item, int index, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1187586195, changed, -1,
                  "top.exampledev.mytv.tv.ui.screensold.iptvsource.components.IptvSourceItem.<anonymous> (IptvSourceItem.kt:84)");
         }

         String title = item.getName();
         if (title == null) {
            composer.startReplaceGroup(-1190966635);
            // The label is the default-name string with index + 1 appended, so index 0 shows 1 and
            // index 4 shows 5.
            title = StringResolver.get(StringResIds.iptvSourceDefaultName, composer, 0) + (index + 1);
         } else {
            composer.startReplaceGroup(-1190967038);
         }

         // Both branches open a group with a different key, and this single call closes whichever
         // one was opened.
         composer.endReplaceGroup();
         Text.render(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576,
               245758);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Trailing slot chosen by state: a spinner while Loading, an error icon on Failed, and for any
    * other state a radio button that is selected when the row is focused.
    */
   public static Unit trailingContent(IptvSourceState state, boolean focused, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2129466983, changed, -1,
                  "top.exampledev.mytv.tv.ui.screensold.iptvsource.components.IptvSourceItem.<anonymous> (IptvSourceItem.kt:128)");
         }

         if (state instanceof IptvSourceState.Loading) {
            composer.startReplaceGroup(-2013334827);
            ProgressIndicators.circular(androidx.compose.foundation.layout.b.p(Modifier.Companion, Dp.of(24.0F)),
                  ((Color) composer.consume(ContentColorKt.getLocalContentColor())).unbox(), composer, 6, 0);
            composer.endReplaceGroup();
         } else if (state instanceof IptvSourceState.Failed) {
            composer.startReplaceGroup(-2013328323);
            IconKt.icon(AppIcons.INSTANCE.getError(composer, 6), null, null, androidx.compose.material3.c.a.a(composer, 6).l(), composer, 48, 4);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2013322391);
            // The click handler is remembered, so the same instance is reused on every
            // recomposition rather than a new lambda each time. The handler only returns Unit.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
               onClick = (BodyProvider) () -> onRadioClick();
               composer.updateRememberedValue(onClick);
            }

            RadioButtons.radioButton(focused, (BodyProvider) onClick, null, false, null, null, composer, 48, 60);
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Overline slot: a vertically centered row with 4 dp spacing. It holds a tag with the item's
    * type label and, when getExtra is non-empty, a second tag with a fixed string resource.
    */
   public static Unit overlineContent(PageFlow item, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1676543254, changed, -1,
                  "top.exampledev.mytv.tv.ui.screensold.iptvsource.components.IptvSourceItem.<anonymous> (IptvSourceItem.kt:86)");
         }

         Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(Dp.of(4.0F));
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.I;
         BodyProvider factory = nodeCompanion.b();
         if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, nodeCompanion.d());
         Updater.set(updater, localMap, nodeCompanion.f());
         Updater.set(updater, compositeKeyHash, nodeCompanion.c());
         Updater.init(updater, nodeCompanion.a());
         Updater.set(updater, materializedModifier, nodeCompanion.e());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         String typeLabel = IptvSourceLabels.typeLabel(item, composer, PageFlow.STABILITY);
         TagDefaults tagDefaults = TagDefaults.INSTANCE;
         // The tag background is the local content color with its alpha replaced by 0.1.
         TagColors tagColors = tagDefaults.colors(Color.copy(((Color) composer.consume(ContentColorKt.getLocalContentColor())).unbox(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), 0L, composer, 384, 2);
         // TagColors stability is shifted into the changed flags that both tag calls receive.
         int tagChanged = TagColors.STABILITY << 12;
         TagKt.tag(typeLabel, null, false, null, tagColors, composer, tagChanged, 14);
         CharSequence extra = item.getExtra();
         // A null or zero-length extra skips the second tag but still opens an empty group of its
         // own.
         if (extra != null && extra.length() != 0) {
            composer.startReplaceGroup(-2016188604);
            TagKt.tag(StringResolver.get(StringResIds.iptvSourceExtraTag, composer, 0), null, false, null,
                  tagDefaults.colors(Color.copy(((Color) composer.consume(ContentColorKt.getLocalContentColor())).unbox(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), 0L, composer, 384, 2), composer,
                  tagChanged, 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2015907992);
            composer.endReplaceGroup();
         }

         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry used by the scope registered in IptvSourceItem. It ORs bit 0 into the original
    * changed flags before updateChangedFlags, which forces the body to run. It passes the original
    * defaults, and recomposeChanged is not read.
    */
   public static Unit restartIptvSourceItem(Modifier modifier, BodyProvider itemProvider, BodyProvider indexProvider, BodyProvider focusedProvider, BodyProvider stateProvider, BodyProvider onFocusedProvider, int changed, int defaults, Composer composer, int recomposeChanged) {
      IptvSourceItem(modifier, itemProvider, indexProvider, focusedProvider, stateProvider, onFocusedProvider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Composable row for one IPTV source. Every data argument arrives as a provider lambda and is
    * invoked only when the body runs. In the defaults mask, bit 0 selects the default modifier,
    * and bits 1 to 5 select defaults for the item, index, focus, state and focus-callback
    * providers.
    */
   public static final void IptvSourceItem(Modifier modifier, BodyProvider itemProvider, BodyProvider indexProvider, BodyProvider focusedProvider, BodyProvider stateProvider, BodyProvider onFocusedProvider, Composer composer, int changed, int defaults) {
      int dirty = changed;
      // Everything from here to endRestartGroup belongs to one restart group with this key, so the
      // runtime can re-run just this call.
      Composer restartComposer = composer.startRestartGroup(63666484);
      // Each parameter either uses its default or records whether it changed
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // Each parameter has two bits: 4 means changed and 2 means unchanged. The composer is
         // asked only when the caller left both bits at 0.
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      }

      int itemDefault = defaults & 2;
      BodyProvider itemSource;
      if (itemDefault != 0) {
         // A defaulted argument gets both bits, which includes the unchanged bit, so it never
         // forces the body to run by itself.
         dirty |= 0x30;
         itemSource = itemProvider;
      } else if ((changed & 0x30) == 0) {
         itemSource = itemProvider;
         // Providers are compared by instance: 32 when a different lambda object arrives, 16 when
         // it is the same one.
         dirty |= restartComposer.changedInstance(itemProvider) ? 32 : 16;
      } else {
         itemSource = itemProvider;
      }

      int indexDefault = defaults & 4;
      BodyProvider indexSource;
      if (indexDefault != 0) {
         dirty |= 0x180;
         indexSource = indexProvider;
      } else if ((changed & 0x180) == 0) {
         indexSource = indexProvider;
         dirty |= restartComposer.changedInstance(indexProvider) ? 256 : 128;
      } else {
         indexSource = indexProvider;
      }

      int focusedDefault = defaults & 8;
      BodyProvider focusedSource;
      if (focusedDefault != 0) {
         dirty |= 0xc00;
         focusedSource = focusedProvider;
      } else if ((changed & 0xc00) == 0) {
         focusedSource = focusedProvider;
         dirty |= restartComposer.changedInstance(focusedProvider) ? 2048 : 1024;
      } else {
         focusedSource = focusedProvider;
      }

      int stateDefault = defaults & 0x10;
      BodyProvider stateSource;
      if (stateDefault != 0) {
         dirty |= 0x6000;
         stateSource = stateProvider;
      } else if ((changed & 0x6000) == 0) {
         stateSource = stateProvider;
         dirty |= restartComposer.changedInstance(stateProvider) ? 16384 : 8192;
      } else {
         stateSource = stateProvider;
      }

      int onFocusedDefault = defaults & 0x20;
      BodyProvider onFocusedSource;
      if (onFocusedDefault != 0) {
         dirty |= 0x30000;
         onFocusedSource = onFocusedProvider;
      } else if ((0x30000 & changed) == 0) {
         onFocusedSource = onFocusedProvider;
         dirty |= restartComposer.changedInstance(onFocusedProvider) ? 131072 : 65536;
      } else {
         onFocusedSource = onFocusedProvider;
      }

      Modifier currentModifier;
      // The body is skipped only when bit 0 is clear and every argument has its unchanged bit set.
      // The mask 0x12493 keeps bit 0 plus bits 1, 4, 7, 10, 13 and 16, and 74898 is exactly those
      // six unchanged bits. For example, if only the state provider changed, dirty holds 16384
      // instead of 8192, the masked value differs, and the row composes again.
      if (restartComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
         // A defaulted modifier becomes the empty Modifier.Companion.
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         } else {
            currentModifier = modifier;
         }

         // Each default lambda is remembered, so the same instance survives recompositions.
         // Remembered slots are read in call order, so these blocks must keep their sequence.
         if (itemDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> defaultItem();
               restartComposer.updateRememberedValue(remembered);
            }

            itemSource = (BodyProvider) remembered;
         }

         if (indexDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> defaultIndex();
               restartComposer.updateRememberedValue(remembered);
            }

            indexSource = (BodyProvider) remembered;
         }

         if (focusedDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> defaultFocused();
               restartComposer.updateRememberedValue(remembered);
            }

            focusedSource = (BodyProvider) remembered;
         }

         if (stateDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> defaultState();
               restartComposer.updateRememberedValue(remembered);
            }

            stateSource = (BodyProvider) remembered;
         }

         if (onFocusedDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> defaultOnFocused();
               restartComposer.updateRememberedValue(remembered);
            }

            onFocusedSource = (BodyProvider) remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(63666484, dirty, -1,
                  "top.exampledev.mytv.tv.ui.screensold.iptvsource.components.IptvSourceItem (IptvSourceItem.kt:73)");
         }

         // Providers are invoked here, inside the body, so an unchanged row never calls them. The
         // casts fail if a provider returns another type.
         PageFlow item = (PageFlow) itemSource.invoke();
         int index = ((Number) indexSource.invoke()).intValue();
         boolean focused = (Boolean) focusedSource.invoke();
         IptvSourceState state = (IptvSourceState) stateSource.invoke();
         // The caller's modifier, the focused flag and a focus-on-launch modifier go through
         // ComponentsKt.ifElse. The result then goes to handleKeyEvents, which receives the
         // focus-callback provider among mostly null handlers.
         Modifier itemModifier = ComponentsKt.handleKeyEvents(ComponentsKt.ifElse(currentModifier, focused, ComponentsKt.focusOnLaunched(Modifier.Companion, null, 1, null), null, 4, null), null, null, null,
               null, null, null, null, null, null, null, null, null, onFocusedSource, null, null, null, null, false, null, null,
               1044479, null);
         // Each slot lambda is remembered under the same key its content method traces with. Each
         // captures the values read above, so the slots see this pass's item, index, state and
         // focus.
         ListItems.SelectableListItem(focused,
               ComposableLambdas.rememberComposableLambda(1187586195, true, (Function2) (lambdaComposer, lambdaChanged) -> headlineContent(item, index, (Composer) lambdaComposer, (Integer) lambdaChanged),
                     restartComposer, 54), itemModifier, false,
               ComposableLambdas.rememberComposableLambda(1676543254, true, (Function2) (lambdaComposer, lambdaChanged) -> overlineContent(item, (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54),
               ComposableLambdas.rememberComposableLambda(407873175, true, (Function2) (lambdaComposer, lambdaChanged) -> supportingContent(item, state, (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54),
               null,
               ComposableLambdas.rememberComposableLambda(-2129466983, true,
                     (Function2) (lambdaComposer, lambdaChanged) -> trailingContent(state, focused, (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54), 0.0F, 0.0F,
               0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, restartComposer, 12804144, 0, 0, 2096968);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On skip, the supplied modifier is kept so the restart lambda below still has a value to
         // pass.
         restartComposer.skipToGroupEnd();
         currentModifier = modifier;
      }

      // A null scope means no restart is registered. Otherwise the scope stores a lambda that
      // calls restartIptvSourceItem with the providers resolved here, including remembered
      // defaults, plus the original changed and defaults values.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         BodyProvider finalItemSource = itemSource;
         BodyProvider finalIndexSource = indexSource;
         BodyProvider finalFocusedSource = focusedSource;
         BodyProvider finalStateSource = stateSource;
         BodyProvider finalOnFocusedSource = onFocusedSource;
         scope.updateScope((lambdaComposer, lambdaChanged) -> restartIptvSourceItem(finalModifier, finalItemSource, finalIndexSource, finalFocusedSource, finalStateSource, finalOnFocusedSource, changed, defaults, (Composer) lambdaComposer, (Integer) lambdaChanged));
      }

   }

   /**
    * Every PageFlow argument at its default.
    */
   public static final PageFlow defaultItem() {
      return new PageFlow();
   }

   public static final int defaultIndex() {
      return 0;
   }

   public static final boolean defaultFocused() {
      return false;
   }

   /**
    * Defaulted rows start in the Loading state, so trailingContent shows the spinner.
    */
   public static final IptvSourceState defaultState() {
      return IptvSourceState.Loading.INSTANCE;
   }

   public static final Unit defaultOnFocused() {
      return Unit.INSTANCE;
   }

   /**
    * Click handler for the trailing radio button; it only returns Unit.
    */
   public static final Unit onRadioClick() {
      return Unit.INSTANCE;
   }
}
