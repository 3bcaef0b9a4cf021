/*
 * Builds a settings page for translation options as a lazy list of rows. TranslationScreenContent
 * fills in remembered defaults for omitted parameters and records which inputs changed. It then
 * hands a header, its last BodyProvider and a remembered list-building lambda to
 * SettingsCategoryScreen. That lambda, TranslatorSettingsItems$lambda$6, always adds a provider
 * row and a target-language row, then adds two credential rows picked by the provider key. The
 * rows read their BodyProvider values only when they draw, but the provider key is read once per
 * composition, so a key change must rebuild the remembered lambda. A restart scope calls
 * TranslationScreenContent again with the resolved values when Compose recomposes this group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Only static members live here: the composable entry point, its default-value lambdas, its
 * restart lambda and the bodies of the list rows.
 */
public abstract class SettingsVideoPlayerTranslationScreenKt {

   /**
    * changed holds 3-bit change slots, starting at bit 1, for the first ten parameters (modifier
    * through baiduAppId); changed1 holds the remaining eight. defaults has one bit per parameter
    * in declaration order, from 1 for modifier up to 0x20000 for onBackPressed, and a set bit
    * means the caller omitted that argument.
    */
   public static final void TranslationScreenContent(Modifier modifier, BodyProvider translatorName,
         BodyProvider onTranslatorClick, BodyProvider targetLanguage, BodyProvider onTargetLanguageClick,
         BodyProvider tencentAppId, Function1 onTencentAppIdChange,
         BodyProvider tencentSecret, Function1 onTencentSecretChange, BodyProvider baiduAppId,
         Function1 onBaiduAppIdChange, BodyProvider baiduSecret, Function1 onBaiduSecretChange,
         BodyProvider mtranserverUrl, Function1 onMtranserverUrlChange,
         BodyProvider mtranserverToken, Function1 onMtranserverTokenChange,
         BodyProvider onBackPressed, Composer composer, int changed, int changed1, int defaults) {
      // dirty and dirty1 start as the caller's flags and get blank slots filled in below. The
      // untouched changed, changed1 and defaults are passed on to the restart lambda.
      int dirty = changed;
      int dirty1 = changed1;
      // The key opens this composable's restart group. Both the executing path and the skipping
      // path must reach endRestartGroup further down so the group stays balanced.
      Composer restartComposer = composer.startRestartGroup(1643918477);
      // Each current* local starts as its argument and is replaced by a remembered default when
      // its defaults bit is set. The restart lambda later receives these resolved values.
      Modifier currentModifier = modifier;
      BodyProvider currentTranslatorName = translatorName;
      BodyProvider currentTranslatorDescription = onTranslatorClick;
      BodyProvider currentTargetLanguage = targetLanguage;
      BodyProvider currentTargetLanguageHint = onTargetLanguageClick;
      BodyProvider currentTencentAppId = tencentAppId;
      Function1 currentOnTranslatorNameChange = onTencentAppIdChange;
      BodyProvider currentTencentSecret = tencentSecret;
      Function1 currentOnApiUrlChange = onTencentSecretChange;
      BodyProvider currentBaiduAppId = baiduAppId;
      Function1 currentOnTokenChange = onBaiduAppIdChange;
      BodyProvider currentBaiduSecret = baiduSecret;
      Function1 currentOnAppIdChange = onBaiduSecretChange;
      BodyProvider currentMtranserverUrl = mtranserverUrl;
      Function1 currentOnSecretChange = onMtranserverUrlChange;
      BodyProvider currentMtranserverToken = mtranserverToken;
      Function1 currentOnTargetLanguageChange = onMtranserverTokenChange;
      BodyProvider currentConfirmLabel = onBackPressed;

      // Record which parameters changed since the last composition
      int modifierDefault = defaults & 1;
      // A defaulted parameter gets 6 in its slot. Otherwise, only when the caller left the slot
      // empty, the composer is asked, and the slot gets 4 for changed or 2 for unchanged. Example:
      // modifier passed, caller bits 1-2 are 0, composer reports a change, so dirty gains 4.
      if (modifierDefault != 0) {
         dirty |= 6;
      } else if ((changed & 6) == 0) {
         dirty |= restartComposer.changed(modifier) ? 4 : 2;
      }
      int translatorNameDefault = defaults & 2;
      if (translatorNameDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         // BodyProvider arguments are compared with changedInstance, which checks identity, so a
         // fresh lambda instance sets the changed value 32 in this slot even if it returns the
         // same text.
         dirty |= restartComposer.changedInstance(translatorName) ? 32 : 16;
      }
      int translatorDescriptionDefault = defaults & 4;
      if (translatorDescriptionDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedInstance(onTranslatorClick) ? 256 : 128;
      }
      int targetLanguageDefault = defaults & 8;
      if (targetLanguageDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changedInstance(targetLanguage) ? 2048 : 1024;
      }
      int targetLanguageHintDefault = defaults & 0x10;
      if (targetLanguageHintDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changedInstance(onTargetLanguageClick) ? 16384 : 8192;
      }
      int tencentAppIdDefault = defaults & 0x20;
      if (tencentAppIdDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.changedInstance(tencentAppId) ? 131072 : 65536;
      }
      // The Function1 parameters between the providers (defaults bits 0x40, 0x100, 0x400, 0x1000,
      // 0x4000, 0x10000) get no slot check here, so their bits keep whatever the caller passed.
      int tencentSecretDefault = defaults & 0x80;
      if (tencentSecretDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= restartComposer.changedInstance(tencentSecret) ? 8388608 : 4194304;
      }
      int baiduAppIdDefault = defaults & 0x200;
      if (baiduAppIdDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= restartComposer.changedInstance(baiduAppId) ? 536870912 : 268435456;
      }
      // From baiduSecret on, the slots live in dirty1. baiduSecret sits in its second slot (bits
      // 4-6, tested with 0x30) because changed is already full after ten parameters.
      int baiduSecretDefault = defaults & 0x800;
      if (baiduSecretDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= restartComposer.changedInstance(baiduSecret) ? 32 : 16;
      }
      int mtranserverUrlDefault = defaults & 0x2000;
      if (mtranserverUrlDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= restartComposer.changedInstance(mtranserverUrl) ? 2048 : 1024;
      }
      int mtranserverTokenDefault = defaults & 0x8000;
      if (mtranserverTokenDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= restartComposer.changedInstance(mtranserverToken) ? 131072 : 65536;
      }
      int confirmLabelDefault = defaults & 0x20000;
      if (confirmLabelDefault != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= restartComposer.changedInstance(onBackPressed) ? 8388608 : 4194304;
      }

      // The body runs when either masked flag word differs from its fixed pattern, or when bit 0
      // of dirty is set; the restart lambda forces that bit with changed | 1. Otherwise
      // skipToGroupEnd keeps the previous output.
      if (restartComposer.shouldExecute((dirty & 0x10412493) != 272704658 || (0x410411 & dirty1) != 4260880, dirty & 1)) {
         // Fill in remembered defaults for parameters the caller omitted
         if (modifierDefault != 0) {
            // Modifier.Companion is the empty modifier, so an omitted modifier adds nothing to the
            // layout.
            currentModifier = Modifier.Companion;
         }
         // Each defaulted parameter takes the next remembered slot in turn. The order of these
         // blocks must stay fixed, or a slot would hand back a value of another type and the cast
         // would fail.
         if (translatorNameDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            // getEmpty() marks a slot never written, so each default lambda is created once and
            // reused afterwards. Because the instance is reused, changedInstance does not report
            // it as new on later runs.
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$0();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTranslatorName = (BodyProvider) remembered;
         }
         if (translatorDescriptionDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$1();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTranslatorDescription = (BodyProvider) remembered;
         }
         if (targetLanguageDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               // The default target language is "en", the same code the language row falls back to
               // when the value is blank.
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$2();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTargetLanguage = (BodyProvider) remembered;
         }
         if (targetLanguageHintDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$3();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTargetLanguageHint = (BodyProvider) remembered;
         }
         if (tencentAppIdDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$4();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTencentAppId = (BodyProvider) remembered;
         }
         // The Function1 defaults are built the same way: callbacks that ignore their String
         // argument and return Unit.
         if ((defaults & 0x40) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$5((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnTranslatorNameChange = (Function1) remembered;
         }
         if (tencentSecretDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$6();
               restartComposer.updateRememberedValue(remembered);
            }
            currentTencentSecret = (BodyProvider) remembered;
         }
         if ((defaults & 0x100) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$7((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnApiUrlChange = (Function1) remembered;
         }
         if (baiduAppIdDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$8();
               restartComposer.updateRememberedValue(remembered);
            }
            currentBaiduAppId = (BodyProvider) remembered;
         }
         if ((defaults & 0x400) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$9((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnTokenChange = (Function1) remembered;
         }
         if (baiduSecretDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$10();
               restartComposer.updateRememberedValue(remembered);
            }
            currentBaiduSecret = (BodyProvider) remembered;
         }
         if ((defaults & 0x1000) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$11((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnAppIdChange = (Function1) remembered;
         }
         if (mtranserverUrlDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$12();
               restartComposer.updateRememberedValue(remembered);
            }
            currentMtranserverUrl = (BodyProvider) remembered;
         }
         if ((defaults & 0x4000) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$13((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnSecretChange = (Function1) remembered;
         }
         if (mtranserverTokenDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$14();
               restartComposer.updateRememberedValue(remembered);
            }
            currentMtranserverToken = (BodyProvider) remembered;
         }
         if ((defaults & 0x10000) != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) arg -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$15((String) arg);
               restartComposer.updateRememberedValue(remembered);
            }
            currentOnTargetLanguageChange = (Function1) remembered;
         }
         if (confirmLabelDefault != 0) {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (BodyProvider) () -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$16();
               restartComposer.updateRememberedValue(remembered);
            }
            currentConfirmLabel = (BodyProvider) remembered;
         }
         // Tracing happens only while a trace is running. The start here pairs with the
         // traceEventEnd after the SettingsCategoryScreen call.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1643918477, dirty, dirty1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen (SettingsVideoPlayerTranslationScreen.kt:34)");
         }
         // The provider key is read once per execution and captured as a String. A new key reaches
         // the list only through the changed(translator) term below, which rebuilds the content
         // lambda.
         String translator = (String) currentTranslatorName.get();
         // Sixteen code/display-name pairs in display order. The target-language row searches this
         // list by code and shows the raw code when no pair matches.
         List languages = CollectionsKt.listOf(new Pair[]{TuplesKt.to("en", "English"), TuplesKt.to("zh", "中文"), TuplesKt.to("ja", "日本語"), TuplesKt.to("ko", "한국어"), TuplesKt.to("fr", "Français"), TuplesKt.to("de", "Deutsch"), TuplesKt.to("es", "Español"), TuplesKt.to("ru", "Русский"), TuplesKt.to("pt", "Português"), TuplesKt.to("it", "Italiano"), TuplesKt.to("th", "ไทย"), TuplesKt.to("vi", "Tiếng Việt"), TuplesKt.to("id", "Bahasa Indonesia"), TuplesKt.to("ms", "Bahasa Melayu"), TuplesKt.to("ar", "العربية"), TuplesKt.to("yue", "粤语")});
         // The header is fetched from TranslationScreenDefaults on each execution and is not
         // remembered here.
         Function2 header = TranslationScreenDefaults.INSTANCE.header();
         // invalid is true when the key String changed, or when any of the nine list providers
         // holds the changed value in its 3-bit slot; for example (dirty & 0x380) == 256 for
         // onTranslatorClick. The last BodyProvider is left out because it goes straight to
         // SettingsCategoryScreen. Using | rather than || evaluates every term, so
         // changed(translator) always runs and always uses its slot.
         boolean invalid = restartComposer.changed(translator) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
               | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072 | (0x1c00000 & dirty) == 8388608
               | (0x70000000 & dirty) == 536870912 | (dirty1 & 0x70) == 32 | (dirty1 & 0x1c00) == 2048
               | (dirty1 & 0x70000) == 131072;
         // The content lambda sits in the remembered slot after the one changed(translator) used.
         // It is reused as is when nothing it captures has changed.
         Object content = restartComposer.rememberedValue();
         if (invalid || content == Composer.Companion.getEmpty()) {
            // These copies exist because the current* locals are reassigned above, and a Java
            // lambda may capture only effectively final locals.
            BodyProvider capturedTranslatorDescription = currentTranslatorDescription;
            BodyProvider capturedTargetLanguage = currentTargetLanguage;
            BodyProvider capturedTargetLanguageHint = currentTargetLanguageHint;
            BodyProvider capturedTencentAppId = currentTencentAppId;
            BodyProvider capturedTencentSecret = currentTencentSecret;
            BodyProvider capturedBaiduAppId = currentBaiduAppId;
            BodyProvider capturedBaiduSecret = currentBaiduSecret;
            BodyProvider capturedMtranserverUrl = currentMtranserverUrl;
            BodyProvider capturedMtranserverToken = currentMtranserverToken;
            // The lambda is called with a LazyListScope and a FocusRequester, and it builds every
            // row through TranslatorSettingsItems$lambda$6 with the values captured here.
            content = (Function2) (listScope, columnScope) -> SettingsVideoPlayerTranslationScreenKt.TranslatorSettingsItems$lambda$6(translator, capturedTranslatorDescription, capturedTargetLanguage, languages, capturedTargetLanguageHint, capturedTencentAppId, capturedTencentSecret, capturedBaiduAppId, capturedBaiduSecret, capturedMtranserverUrl, capturedMtranserverToken, (LazyListScope) listScope, (FocusRequester) columnScope);
            restartComposer.updateRememberedValue(content);
         }
         // The flags passed on keep the modifier slot (dirty & 0xe), set 0x30 in the second slot,
         // and shift the last provider's dirty1 slot (bits 22-24) down 12 into bits 10-12. For
         // example, 0x800000 in dirty1 becomes 0x800.
         SettingsCategoryScreenKt.SettingsCategoryScreen(currentModifier, header, null, currentConfirmLabel, (Function2) content, restartComposer, dirty1 >> 12 & 0x1c00 | (dirty & 0xe | 0x30), 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the defaults above are not resolved again, so the current* locals still
         // hold the raw arguments for the restart lambda.
         restartComposer.skipToGroupEnd();
      }
      // A null scope means there is nothing to restart, so no lambda is registered.
      RecomposeScope recomposeScope = restartComposer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart lambda gets the resolved values together with the caller's original
         // changed, changed1 and defaults, so defaulted parameters are filled from the same
         // remembered slots again.
         Modifier finalModifier = currentModifier;
         BodyProvider finalTranslatorName = currentTranslatorName;
         BodyProvider finalTranslatorDescription = currentTranslatorDescription;
         BodyProvider finalTargetLanguage = currentTargetLanguage;
         BodyProvider finalTargetLanguageHint = currentTargetLanguageHint;
         BodyProvider finalTencentAppId = currentTencentAppId;
         Function1 finalOnTranslatorNameChange = currentOnTranslatorNameChange;
         BodyProvider finalTencentSecret = currentTencentSecret;
         Function1 finalOnApiUrlChange = currentOnApiUrlChange;
         BodyProvider finalBaiduAppId = currentBaiduAppId;
         Function1 finalOnTokenChange = currentOnTokenChange;
         BodyProvider finalBaiduSecret = currentBaiduSecret;
         Function1 finalOnAppIdChange = currentOnAppIdChange;
         BodyProvider finalMtranserverUrl = currentMtranserverUrl;
         Function1 finalOnSecretChange = currentOnSecretChange;
         BodyProvider finalMtranserverToken = currentMtranserverToken;
         Function1 finalOnTargetLanguageChange = currentOnTargetLanguageChange;
         BodyProvider finalConfirmLabel = currentConfirmLabel;
         recomposeScope.updateScope((nextComposer, flags) -> SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent$lambda$17(finalModifier, finalTranslatorName, finalTranslatorDescription, finalTargetLanguage, finalTargetLanguageHint, finalTencentAppId, finalOnTranslatorNameChange, finalTencentSecret, finalOnApiUrlChange, finalBaiduAppId, finalOnTokenChange, finalBaiduSecret, finalOnAppIdChange, finalMtranserverUrl, finalOnSecretChange, finalMtranserverToken, finalOnTargetLanguageChange, finalConfirmLabel, changed, changed1, defaults, (Composer) nextComposer, (Integer) flags));
      }
   }

   /**
    * Default key: an empty string matches no case in either switch. With it, only the provider and
    * language rows appear, and the provider row shows the not-set string.
    */
   public static final String TranslationScreenContent$lambda$0() {
      return "";
   }

   /**
    * Default click provider for the provider row: does nothing and returns Unit.
    */
   public static final Unit TranslationScreenContent$lambda$1() {
      return Unit.INSTANCE;
   }

   /**
    * Default for baiduSecret: an empty string, which isBlank treats as not set.
    */
   public static final String TranslationScreenContent$lambda$10() {
      return "";
   }

   /**
    * No-op default for onBaiduSecretChange; the argument is ignored.
    */
   public static final Unit TranslationScreenContent$lambda$11(String it) {
      return Unit.INSTANCE;
   }

   /**
    * Default for mtranserverUrl: an empty string, so its row would show the not-set string.
    */
   public static final String TranslationScreenContent$lambda$12() {
      return "";
   }

   /**
    * No-op default for onMtranserverUrlChange.
    */
   public static final Unit TranslationScreenContent$lambda$13(String it) {
      return Unit.INSTANCE;
   }

   /**
    * Default for mtranserverToken: an empty string, shown as not set.
    */
   public static final String TranslationScreenContent$lambda$14() {
      return "";
   }

   /**
    * No-op default for onMtranserverTokenChange.
    */
   public static final Unit TranslationScreenContent$lambda$15(String it) {
      return Unit.INSTANCE;
   }

   /**
    * No-op default for the last BodyProvider, which is passed to SettingsCategoryScreen.
    */
   public static final Unit TranslationScreenContent$lambda$16() {
      return Unit.INSTANCE;
   }

   /**
    * Restart entry: calls TranslationScreenContent again with the stored arguments. changed | 1
    * sets bit 0, which reaches shouldExecute as dirty & 1 and so forces the body to run. The flags
    * argument is not read.
    */
   public static final Unit TranslationScreenContent$lambda$17(Modifier modifier, BodyProvider translatorName,
         BodyProvider translatorDescription, BodyProvider targetLanguage, BodyProvider targetLanguageHint,
         BodyProvider tencentAppId, Function1 onTranslatorNameChange,
         BodyProvider tencentSecret, Function1 onApiUrlChange, BodyProvider baiduAppId,
         Function1 onTokenChange, BodyProvider baiduSecret, Function1 onAppIdChange,
         BodyProvider mtranserverUrl, Function1 onSecretChange,
         BodyProvider mtranserverToken, Function1 onTargetLanguageChange,
         BodyProvider confirmLabel, int changed, int changed1, int defaults, Composer composer, int flags) {
      TranslationScreenContent(modifier, translatorName, translatorDescription, targetLanguage, targetLanguageHint, tencentAppId, onTranslatorNameChange, tencentSecret, onApiUrlChange, baiduAppId, onTokenChange, baiduSecret, onAppIdChange, mtranserverUrl, onSecretChange, mtranserverToken, onTargetLanguageChange, confirmLabel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Default target language code; the language row would display it as "English".
    */
   public static final String TranslationScreenContent$lambda$2() {
      return "en";
   }

   public static final Unit TranslationScreenContent$lambda$3() {
      return Unit.INSTANCE;
   }

   /**
    * Default for tencentAppId: an empty string, shown as not set.
    */
   public static final String TranslationScreenContent$lambda$4() {
      return "";
   }

   /**
    * No-op default for onTencentAppIdChange.
    */
   public static final Unit TranslationScreenContent$lambda$5(String it) {
      return Unit.INSTANCE;
   }

   /**
    * Default for tencentSecret: an empty string, shown as not set.
    */
   public static final String TranslationScreenContent$lambda$6() {
      return "";
   }

   /**
    * No-op default for onTencentSecretChange.
    */
   public static final Unit TranslationScreenContent$lambda$7(String it) {
      return Unit.INSTANCE;
   }

   /**
    * Default for baiduAppId: an empty string, shown as not set.
    */
   public static final String TranslationScreenContent$lambda$8() {
      return "";
   }

   /**
    * No-op default for onBaiduAppIdChange.
    */
   public static final Unit TranslationScreenContent$lambda$9(String it) {
      return Unit.INSTANCE;
   }

   /**
    * Credential row for baiduAppId. It shows only whether a value exists, never the value itself.
    * A whitespace-only string counts as not set because isBlank is used.
    */
   public static final Unit TranslatorSettingsItems$lambda$0(BodyProvider baiduAppId, ComposableScope item, Composer composer, int i) {
      // The row skips when its flags report no change and bit 0 is clear; skipToGroupEnd then
      // keeps what it drew last time.
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(426082589, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:123)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.baiduAppIdLabel, composer, 0);
      String value;
      // The provider is read while the row draws, so a new value shows up when the row recomposes
      // without rebuilding the list lambda.
      if (!StringsKt.isBlank((CharSequence) baiduAppId.get())) {
         // Each branch uses its own replace group with a distinct key. Switching between set and
         // not set replaces the group instead of reusing the other branch's slots.
         composer.startReplaceGroup(1443485247);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1443488323);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, 0, null, value, null, null, null, false, true, false, false, composer, 805306374, 0, 3564);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Credential row for baiduSecret: same set/not-set display as the app id row, with the secret
    * label.
    */
   public static final Unit TranslatorSettingsItems$lambda$1(BodyProvider baiduSecret, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1110638534, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:133)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.baiduSecretLabel, composer, 0);
      String value;
      // Only blankness is tested, so the secret text itself is never passed to the row.
      if (!StringsKt.isBlank((CharSequence) baiduSecret.get())) {
         composer.startReplaceGroup(-2123214936);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-2123211860);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, -1, null, value, null, null, null, false, true, false, false, composer, 805306758, 0, 3560);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Row for mtranserverUrl. Unlike the app id and secret rows, it also resolves a hint string and
    * passes it as the row's description.
    */
   public static final Unit TranslatorSettingsItems$lambda$2(BodyProvider mtranserverUrl, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-29749986, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:146)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.mtranserverUrlLabel, composer, 0);
      String description = StringResolver.resolve(StringResIds.mtranserverUrlHint, composer, 0);
      String value;
      // A URL made only of spaces counts as not set.
      if (!StringsKt.isBlank((CharSequence) mtranserverUrl.get())) {
         composer.startReplaceGroup(1475048992);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1475052068);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, 0, description, value, null, null, null, false, true, false, false, composer, 805306374, 0, 3556);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Row for mtranserverToken: label plus hint like the URL row, and again only set or not set is
    * shown.
    */
   public static final Unit TranslatorSettingsItems$lambda$3(BodyProvider mtranserverToken, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(654805959, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:157)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.mtranserverTokenLabel, composer, 0);
      String description = StringResolver.resolve(StringResIds.mtranserverTokenHint, composer, 0);
      String value;
      // Only blankness is tested, so the token text is never passed to the row.
      if (!StringsKt.isBlank((CharSequence) mtranserverToken.get())) {
         composer.startReplaceGroup(-2091651255);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-2091648179);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, -1, description, value, null, null, null, false, true, false, false, composer, 805306758, 0, 3552);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Credential row for tencentAppId, built like the other app id row.
    */
   public static final Unit TranslatorSettingsItems$lambda$4(BodyProvider tencentAppId, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1544608294, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:100)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.tencentAppIdLabel, composer, 0);
      String value;
      // Distinct group keys per branch, as in the other credential rows.
      if (!StringsKt.isBlank((CharSequence) tencentAppId.get())) {
         composer.startReplaceGroup(-1690103224);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1690100148);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, 0, null, value, null, null, null, false, true, false, false, composer, 805306374, 0, 3564);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Credential row for tencentSecret, built like the other secret row.
    */
   public static final Unit TranslatorSettingsItems$lambda$5(BodyProvider tencentSecret, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1739591921, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:110)");
      }
      Modifier modifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.tencentSecretLabel, composer, 0);
      String value;
      // Only blankness is tested, so the secret text is never passed to the row.
      if (!StringsKt.isBlank((CharSequence) tencentSecret.get())) {
         composer.startReplaceGroup(-1005547215);
         value = StringResolver.resolve(StringResIds.configuredValue, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1005544139);
         value = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
         composer.endReplaceGroup();
      }
      ListItems.o(modifier, title, -1, null, value, null, null, null, false, true, false, false, composer, 805306758, 0, 3560);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Target-language row. It shows the display name of the selected code and passes
    * targetLanguageHint in the argument position where the provider row passes its click provider.
    */
   public static final Unit TranslatorSettingsItems$lambda$7(BodyProvider targetLanguage, List languages, BodyProvider targetLanguageHint, ComposableScope item, Composer composer, int i) {
      if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(61071239, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:86)");
      }
      CharSequence charSequence = (CharSequence) targetLanguage.get();
      // A blank or whitespace-only code falls back to "en", which then shows as "English".
      if (StringsKt.isBlank(charSequence)) {
         charSequence = "en";
      }
      String languageCode = (String) charSequence;
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifier = androidx.compose.foundation.layout.b.h(companion, 0.0f, 1, null);
      String title = StringResolver.resolve(StringResIds.targetLanguageLabel, composer, 0);
      String description = StringResolver.resolve(StringResIds.targetLanguageDescription, composer, 0);
      // Look up the display name for the selected language code
      Object match = null;
      // Linear search for the first pair whose code equals languageCode, compared with
      // Utils.objectsEqual. Example: "ja" stops at the third pair and yields "日本語".
      Iterator iterator = languages.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            break;
         }
         Object candidate = iterator.next();
         if (Utils.objectsEqual(((Pair) candidate).getFirst(), languageCode)) {
            match = candidate;
            break;
         }
      }
      Pair language = (Pair) match;
      String languageName;
      // No matching pair, or a null name, shows the code itself. Example: "xx" is not in the list,
      // so the row shows "xx".
      if (language == null || (languageName = (String) language.getSecond()) == null) {
         languageName = languageCode;
      }
      ListItems.o(modifier, title, 0, description, languageName, null, targetLanguageHint, null, false, false, true, false, composer, 6, 6, 2980);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Provider row, the first row in the list. Its modifier carries the FocusRequester named
    * columnScope, so focus requests made through it land on this row.
    */
   public static final Unit TranslatorSettingsItems$lambda$8(FocusRequester columnScope, String name, BodyProvider onClick, ComposableScope item, Composer composer, int i) {
      if (composer.shouldExecute((i & 17) != 16, i & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1546423010, i, -1, "top.exampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationScreen.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerTranslationScreen.kt:68)");
         }
         Modifier modifierAlign = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null), columnScope);
         String title = StringResolver.resolve(StringResIds.translatorProviderLabel, composer, 0);
         String providerName;
         // Java's switch on a String throws NullPointerException for null, so name must not be
         // null. Empty and unknown keys fall to default and show the not-set string.
         switch (name) {
            case "baidu":
               // Each case has its own replace-group key, so switching providers replaces the
               // label group instead of reusing another case's slots.
               composer.startReplaceGroup(-53813758);
               providerName = StringResolver.resolve(StringResIds.baiduProviderName, composer, 0);
               composer.endReplaceGroup();
               break;
            case "tencent":
               composer.startReplaceGroup(-53817020);
               providerName = StringResolver.resolve(StringResIds.tencentProviderName, composer, 0);
               composer.endReplaceGroup();
               break;
            case "mtranserver":
               composer.startReplaceGroup(-53810360);
               providerName = StringResolver.resolve(StringResIds.mtranserverProviderName, composer, 0);
               composer.endReplaceGroup();
               break;
            default:
               composer.startReplaceGroup(-53807068);
               providerName = StringResolver.resolve(StringResIds.notSetValue, composer, 0);
               composer.endReplaceGroup();
               break;
         }
         // onClick is the second BodyProvider argument of TranslationScreenContent, captured when
         // the list lambda was last rebuilt.
         ListItems.o(modifierAlign, title, 1, null, providerName, null, onClick, null, false, false, true, false, composer, 384, 6, 2984);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return Unit.INSTANCE;
      }
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
   }

   /**
    * Builds the rows in a fixed order: provider, target language, then the credential rows. That
    * gives four rows for a recognized key and two otherwise. Each composableLambdaInstance key
    * matches the trace key used inside that row's body.
    */
   public static final Unit TranslatorSettingsItems$lambda$6(String translatorName, BodyProvider translatorDescription, BodyProvider targetLanguage, List languages, BodyProvider targetLanguageHint, BodyProvider tencentAppId, BodyProvider tencentSecret, BodyProvider baiduAppId, BodyProvider baiduSecret, BodyProvider mtranserverUrl, BodyProvider mtranserverToken, LazyListScope ListItem, FocusRequester it) {
      LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(-1546423010, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$8(it, translatorName, translatorDescription, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
      LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(61071239, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$7(targetLanguage, languages, targetLanguageHint, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
      // Credential items depend on the selected translation provider
      switch (translatorName) {
         case "baidu":
            // Both rows of a pair capture their provider, not a String, so they read the current
            // value when they draw.
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(426082589, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$0(baiduAppId, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(1110638534, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$1(baiduSecret, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            break;
         case "mtranserver":
            // This pair's rows also show hint text, unlike the other pairs.
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(-29749986, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$2(mtranserverUrl, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(654805959, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$3(mtranserverToken, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            break;
         case "tencent":
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(1544608294, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$4(tencentAppId, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            LazyListItems.item(ListItem, null, null, ComposableLambdaKt.composableLambdaInstance(-1739591921, true, (Function3) (item, composer, changed) -> TranslatorSettingsItems$lambda$5(tencentSecret, (ComposableScope) item, (Composer) composer, (Integer) changed)), 3, null);
            break;
         // Unknown keys fall through to the end with only the two fixed rows.
         default:
            break;
      }
      return Unit.INSTANCE;
   }
}
