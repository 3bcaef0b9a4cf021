/*
 * Exposes a fixed set of filled icons as int ids and as Compose ImageVector getters, all reached
 * through one shared instance. Each id is copied from IconDrawables into a static final field when
 * the class initializes. Each getter passes its id, the caller's Composer and the constant 6 to
 * u2f.b and returns the result. When ComposerKt.j() holds, the getter calls ComposerKt.m with its
 * own key and the caller's changed flags before that lookup, and ComposerKt.l after it. Many ids,
 * including every BEFORE_ and AFTER_ variant, have no getter and are reachable only as ints.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FilledIcons {
    /**
     * Created once during class initialization. INSTANCE below refers to this same object, so
     * either name reaches the same getters.
     */
    public static final FilledIcons instance = new FilledIcons();

    /** The shared instance under the name most callers use. */
    public static final FilledIcons INSTANCE = instance;

    // Drawable resource ids of the filled icons, in declaration order.
    public static final int THIRD_BEFORE_ADD = IconDrawables.thirdBeforeAdd;
    /**
     * These ids, like every BEFORE_ and AFTER_ entry, are copied from IconDrawables and have no
     * ImageVector getter in this class. Code that needs them reads the int directly.
     */
    public static final int SECOND_BEFORE_ADD = IconDrawables.secondBeforeAdd;
    public static final int BEFORE_ADD = IconDrawables.beforeAdd;
    /**
     * Read by getAdd. The value cannot change after class initialization because the field is
     * static final.
     */
    public static final int ADD = IconDrawables.add;
    public static final int ARROW_BACK = IconDrawables.arrowBack;
    public static final int AFTER_ARROW_BACK = IconDrawables.afterArrowBack;
    public static final int ASPECT_RATIO = IconDrawables.aspectRatio;
    public static final int BACKSPACE = IconDrawables.backspace;
    public static final int BUG_REPORT = IconDrawables.bugReport;
    public static final int AFTER_BUG_REPORT = IconDrawables.afterBugReport;
    public static final int SECOND_AFTER_BUG_REPORT = IconDrawables.secondAfterBugReport;
    /**
     * Backs both getCheckCircle and getSelectedIcon, so a different id here also changes the
     * selected-option mark.
     */
    public static final int CHECK_CIRCLE = IconDrawables.checkCircle;
    /**
     * CHECK and CHECK_CIRCLE are separate fields with separate getters. Changing one leaves the
     * other as it was.
     */
    public static final int CHECK = IconDrawables.check;
    public static final int CHEVRON_LEFT = IconDrawables.chevronLeft;
    public static final int CHEVRON_RIGHT = IconDrawables.chevronRight;
    public static final int CIRCLE = IconDrawables.circle;
    public static final int CLEAR_ALL = IconDrawables.clearAll;
    public static final int CLOSE = IconDrawables.close;
    public static final int AFTER_CLOSE = IconDrawables.afterClose;
    public static final int SECOND_AFTER_CLOSE = IconDrawables.secondAfterClose;
    public static final int THIRD_AFTER_CLOSE = IconDrawables.thirdAfterClose;
    public static final int CONTENT_COPY = IconDrawables.contentCopy;
    public static final int CONTROL_CAMERA = IconDrawables.controlCamera;
    public static final int AFTER_CONTROL_CAMERA = IconDrawables.afterControlCamera;
    public static final int SECOND_AFTER_CONTROL_CAMERA = IconDrawables.secondAfterControlCamera;
    public static final int THIRD_AFTER_CONTROL_CAMERA = IconDrawables.thirdAfterControlCamera;
    /**
     * Read by getError for the vector and by getErrorResId for the raw int. Both callers follow
     * any change to this one field.
     */
    public static final int ERROR = IconDrawables.error;
    public static final int FAVORITE = IconDrawables.favorite;
    public static final int FORMAT_LIST_BULLETED = IconDrawables.formatListBulleted;
    public static final int AFTER_FORMAT_LIST_BULLETED = IconDrawables.afterFormatListBulleted;
    public static final int SECOND_AFTER_FORMAT_LIST_BULLETED = IconDrawables.secondAfterFormatListBulleted;
    public static final int THIRD_AFTER_FORMAT_LIST_BULLETED = IconDrawables.thirdAfterFormatListBulleted;
    public static final int FOURTH_AFTER_FORMAT_LIST_BULLETED = IconDrawables.fourthAfterFormatListBulleted;
    public static final int FIFTH_AFTER_FORMAT_LIST_BULLETED = IconDrawables.fifthAfterFormatListBulleted;
    public static final int HOME = IconDrawables.home;
    public static final int INFO = IconDrawables.info;
    public static final int AFTER_INFO = IconDrawables.afterInfo;
    public static final int SECOND_AFTER_INFO = IconDrawables.secondAfterInfo;
    public static final int KEYBOARD_ARROW_DOWN = IconDrawables.keyboardArrowDown;
    public static final int KEYBOARD_ARROW_UP = IconDrawables.keyboardArrowUp;
    public static final int KEYBOARD_DOUBLE_ARROW_DOWN = IconDrawables.keyboardDoubleArrowDown;
    public static final int KEYBOARD_DOUBLE_ARROW_UP = IconDrawables.keyboardDoubleArrowUp;
    public static final int KEYBOARD_DOUBLE_ARROW_LEFT = IconDrawables.keyboardDoubleArrowLeft;
    public static final int KEYBOARD_DOUBLE_ARROW_RIGHT = IconDrawables.keyboardDoubleArrowRight;
    public static final int AFTER_KEYBOARD_DOUBLE_ARROW_RIGHT = IconDrawables.afterKeyboardDoubleArrowRight;
    public static final int SECOND_AFTER_KEYBOARD_DOUBLE_ARROW_RIGHT = IconDrawables.secondAfterKeyboardDoubleArrowRight;
    public static final int LOCK = IconDrawables.lock;
    public static final int MUSIC_NOTE = IconDrawables.musicNote;
    public static final int OPEN_IN_NEW = IconDrawables.openInNew;
    public static final int AFTER_OPEN_IN_NEW = IconDrawables.afterOpenInNew;
    public static final int SECOND_AFTER_OPEN_IN_NEW = IconDrawables.secondAfterOpenInNew;
    public static final int PAUSE = IconDrawables.pause;
    public static final int PLAY_ARROW = IconDrawables.playArrow;
    public static final int PLAY_CIRCLE = IconDrawables.playCircle;
    public static final int REFRESH = IconDrawables.refresh;
    public static final int RESET_SETTINGS = IconDrawables.resetSettings;
    public static final int RESTART_ALT = IconDrawables.restartAlt;
    public static final int AFTER_RESTART_ALT = IconDrawables.afterRestartAlt;
    public static final int SECOND_AFTER_RESTART_ALT = IconDrawables.secondAfterRestartAlt;
    public static final int SETTINGS = IconDrawables.settings;
    public static final int SETTINGS_INPUT_SVIDEO = IconDrawables.settingsInputSvideo;
    public static final int AFTER_SETTINGS_INPUT_SVIDEO = IconDrawables.afterSettingsInputSvideo;
    public static final int SECOND_AFTER_SETTINGS_INPUT_SVIDEO = IconDrawables.secondAfterSettingsInputSvideo;
    public static final int SUBSCRIPTIONS = IconDrawables.subscriptions;
    public static final int SUBTITLES = IconDrawables.subtitles;
    public static final int SYNC_ALT = IconDrawables.syncAlt;
    public static final int AFTER_SYNC_ALT = IconDrawables.afterSyncAlt;
    public static final int SECOND_AFTER_SYNC_ALT = IconDrawables.secondAfterSyncAlt;
    public static final int THIRD_AFTER_SYNC_ALT = IconDrawables.thirdAfterSyncAlt;
    public static final int TV_GUIDE = IconDrawables.tvGuide;
    public static final int AFTER_TV_GUIDE = IconDrawables.afterTvGuide;
    public static final int VIDEO_LIBRARY = IconDrawables.videoLibrary;
    public static final int VIDEOCAM = IconDrawables.videocam;
    public static final int AFTER_VIDEOCAM = IconDrawables.afterVideocam;
    public static final int VISIBILITY_OFF = IconDrawables.visibilityOff;
    public static final int VOLUME_OFF = IconDrawables.volumeOff;
    public static final int AFTER_VOLUME_OFF = IconDrawables.afterVolumeOff;
    public static final int WARNING = IconDrawables.warning;
    public static final int AFTER_WARNING = IconDrawables.afterWarning;
    public static final int SECOND_AFTER_WARNING = IconDrawables.secondAfterWarning;
    public static final int THIRD_AFTER_WARNING = IconDrawables.thirdAfterWarning;
    public static final int FOURTH_AFTER_WARNING = IconDrawables.fourthAfterWarning;

    /**
     * Takes no Composer and makes no ComposerKt calls, so it can be used where no composition is
     * running.
     */
    public final int getErrorResId() {
        return ERROR;
    }

    /**
     * Takes the caller's Composer and changed flags. The flags are used only as the second
     * argument to ComposerKt.m and do not affect which vector comes back. Every getter below
     * repeats these three steps with its own id and key.
     */
    public final ImageVector getAdd(Composer composer, int changed) {
        // ComposerKt.m runs only when ComposerKt.j() returns true. Its key literal and text
        // argument are fixed for this getter, and each getter in this class carries a different
        // key literal.
        if (ComposerKt.j()) {
            ComposerKt.m(579546930, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Add> (Icon.kt:96)");
        }
        // The constant 6 and ImageVector.Companion are passed the same way in every getter here.
        // The value from u2f.b is returned unchanged.
        ImageVector vector = u2f.b(ImageVector.Companion, ADD, composer, 6);
        // The condition is evaluated again here rather than reusing the first result, so
        // ComposerKt.l runs under the same condition as ComposerKt.m, as it holds at this point.
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using ARROW_BACK. AFTER_ARROW_BACK has no matching getter.
     */
    public final ImageVector getArrowBack(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-380966000, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ArrowBack> (Icon.kt:97)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, ARROW_BACK, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, passing ASPECT_RATIO to u2f.b under this getter's own ComposerKt.m
     * key.
     */
    public final ImageVector getAspectRatio(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-917848170, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-AspectRatio> (Icon.kt:99)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, ASPECT_RATIO, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using BACKSPACE. The changed flags go only to ComposerKt.m.
     */
    public final ImageVector getBackspace(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(673769710, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Backspace> (Icon.kt:100)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, BACKSPACE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Returns the vector for BUG_REPORT only. The two AFTER_ variants of this id are reachable
     * just as ints.
     */
    public final ImageVector getBugReport(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(123414528, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-BugReport> (Icon.kt:101)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, BUG_REPORT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Uses CHECK, which is a separate id from CHECK_CIRCLE. The selected-option mark does not come
     * from here.
     */
    public final ImageVector getCheck(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1453919744, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Check> (Icon.kt:105)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CHECK, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Also reached through getSelectedIcon, which forwards the same Composer and changed flags
     * here. A change to this method therefore affects both names.
     */
    public final ImageVector getCheckCircle(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1741696608, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-CheckCircle> (Icon.kt:104)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CHECK_CIRCLE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using CHEVRON_LEFT under this getter's own key.
     */
    public final ImageVector getChevronLeft(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-949587468, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ChevronLeft> (Icon.kt:106)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CHEVRON_LEFT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Mirrors getChevronLeft with CHEVRON_RIGHT and a different key literal.
     */
    public final ImageVector getChevronRight(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1345771930, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ChevronRight> (Icon.kt:107)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CHEVRON_RIGHT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, passing CIRCLE to u2f.b.
     */
    public final ImageVector getCircle(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(2006380742, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Circle> (Icon.kt:108)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CIRCLE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using CLEAR_ALL.
     */
    public final ImageVector getClearAll(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(158253062, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ClearAll> (Icon.kt:109)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CLEAR_ALL, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Returns the vector for CLOSE only. Its three AFTER_ variants have no getter.
     */
    public final ImageVector getClose(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(395260896, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Close> (Icon.kt:110)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CLOSE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, passing CONTENT_COPY with the constant 6.
     */
    public final ImageVector getContentCopy(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-202984884, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ContentCopy> (Icon.kt:114)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CONTENT_COPY, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Covers CONTROL_CAMERA only. The three AFTER_ ids that follow it in the field list are not
     * wrapped.
     */
    public final ImageVector getControlCamera(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(2120949428, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ControlCamera> (Icon.kt:115)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, CONTROL_CAMERA, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Produces the vector form of ERROR. getErrorResId gives the same id as a plain int.
     */
    public final ImageVector getError(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-467153920, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Error> (Icon.kt:119)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, ERROR, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using FAVORITE, which has no variants in the field list.
     */
    public final ImageVector getFavorite(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-96874746, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Favorite> (Icon.kt:120)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, FAVORITE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Wraps only FORMAT_LIST_BULLETED. Its five AFTER_ variants exist only as int fields.
     */
    public final ImageVector getFormatListBulleted(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(1219392006, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-FormatListBulleted> (Icon.kt:121)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, FORMAT_LIST_BULLETED, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using HOME.
     */
    public final ImageVector getHome(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(2102656934, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Home> (Icon.kt:127)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, HOME, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Returns the vector for INFO. AFTER_INFO and SECOND_AFTER_INFO stay int-only.
     */
    public final ImageVector getInfo(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1314709946, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Info> (Icon.kt:128)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, INFO, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using KEYBOARD_ARROW_DOWN. Its upward counterpart is the next getter.
     */
    public final ImageVector getKeyboardArrowDown(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(1468308920, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardArrowDown> (Icon.kt:131)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_ARROW_DOWN, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using KEYBOARD_ARROW_UP under its own key.
     */
    public final ImageVector getKeyboardArrowUp(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1503602134, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardArrowUp> (Icon.kt:132)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_ARROW_UP, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * First of four double-arrow getters. Each follows getAdd's steps with its own id and key.
     */
    public final ImageVector getKeyboardDoubleArrowDown(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-216326506, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardDoubleArrowDown> (Icon.kt:133)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_DOUBLE_ARROW_DOWN, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using KEYBOARD_DOUBLE_ARROW_UP.
     */
    public final ImageVector getKeyboardDoubleArrowUp(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-316646520, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardDoubleArrowUp> (Icon.kt:134)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_DOUBLE_ARROW_UP, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using KEYBOARD_DOUBLE_ARROW_LEFT.
     */
    public final ImageVector getKeyboardDoubleArrowLeft(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(392588576, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardDoubleArrowLeft> (Icon.kt:135)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_DOUBLE_ARROW_LEFT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Wraps KEYBOARD_DOUBLE_ARROW_RIGHT only. Its two AFTER_ variants have no getter.
     */
    public final ImageVector getKeyboardDoubleArrowRight(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1178782426, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-KeyboardDoubleArrowRight> (Icon.kt:136)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, KEYBOARD_DOUBLE_ARROW_RIGHT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using LOCK.
     */
    public final ImageVector getLock(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-13250522, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Lock> (Icon.kt:139)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, LOCK, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, passing MUSIC_NOTE to u2f.b.
     */
    public final ImageVector getMusicNote(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1718412450, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-MusicNote> (Icon.kt:140)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, MUSIC_NOTE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Returns the vector for OPEN_IN_NEW. Both AFTER_ variants are int-only.
     */
    public final ImageVector getOpenInNew(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(305760530, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-OpenInNew> (Icon.kt:141)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, OPEN_IN_NEW, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using PAUSE. getPlayArrow follows with the same shape.
     */
    public final ImageVector getPause(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(624946652, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Pause> (Icon.kt:144)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, PAUSE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using PLAY_ARROW.
     */
    public final ImageVector getPlayArrow(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-42641062, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-PlayArrow> (Icon.kt:145)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, PLAY_ARROW, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Uses PLAY_CIRCLE, a separate id from PLAY_ARROW with its own trace key.
     */
    public final ImageVector getPlayCircle(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-525497658, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-PlayCircle> (Icon.kt:146)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, PLAY_CIRCLE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using REFRESH.
     */
    public final ImageVector getRefresh(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(1559000358, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Refresh> (Icon.kt:147)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, REFRESH, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using RESET_SETTINGS.
     */
    public final ImageVector getResetSettings(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(408438292, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-ResetSettings> (Icon.kt:148)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, RESET_SETTINGS, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Wraps RESTART_ALT only. The AFTER_ and SECOND_AFTER_ ids remain ints.
     */
    public final ImageVector getRestartAlt(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-824389242, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-RestartAlt> (Icon.kt:149)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, RESTART_ALT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using SETTINGS. This is distinct from SETTINGS_INPUT_SVIDEO in the
     * next getter.
     */
    public final ImageVector getSettings(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-503552474, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Settings> (Icon.kt:152)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, SETTINGS, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Covers SETTINGS_INPUT_SVIDEO only. Its two AFTER_ variants have no getter.
     */
    public final ImageVector getSettingsInputSvideo(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1652740146, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-SettingsInputSvideo> (Icon.kt:153)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, SETTINGS_INPUT_SVIDEO, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using SUBSCRIPTIONS.
     */
    public final ImageVector getSubscriptions(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-775616804, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Subscriptions> (Icon.kt:156)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, SUBSCRIPTIONS, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using SUBTITLES.
     */
    public final ImageVector getSubtitles(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(2103850150, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Subtitles> (Icon.kt:157)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, SUBTITLES, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Wraps SYNC_ALT only. Its three AFTER_ variants are int-only.
     */
    public final ImageVector getSyncAlt(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(1679149516, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-SyncAlt> (Icon.kt:158)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, SYNC_ALT, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Returns the vector for TV_GUIDE. AFTER_TV_GUIDE has no getter.
     */
    public final ImageVector getTvGuide(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-1209607196, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-TvGuide> (Icon.kt:162)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, TV_GUIDE, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using VIDEO_LIBRARY.
     */
    public final ImageVector getVideoLibrary(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-522624506, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-VideoLibrary> (Icon.kt:164)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, VIDEO_LIBRARY, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Covers VIDEOCAM only. AFTER_VIDEOCAM stays an int.
     */
    public final ImageVector getVideocam(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(183407622, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Videocam> (Icon.kt:165)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, VIDEOCAM, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Same steps as getAdd, using VISIBILITY_OFF.
     */
    public final ImageVector getVisibilityOff(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-987895574, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-VisibilityOff> (Icon.kt:167)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, VISIBILITY_OFF, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Wraps VOLUME_OFF only. AFTER_VOLUME_OFF has no getter.
     */
    public final ImageVector getVolumeOff(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(1568147162, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-VolumeOff> (Icon.kt:168)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, VOLUME_OFF, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /**
     * Covers WARNING only. Its four AFTER_ variants are reachable just as ints.
     */
    public final ImageVector getWarning(Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.m(-484065944, changed, -1, "example.devhost.mytv.core.designsystem.Icon.Filled.<get-Warning> (Icon.kt:170)");
        }
        ImageVector vector = u2f.b(ImageVector.Companion, WARNING, composer, 6);
        if (ComposerKt.j()) {
            ComposerKt.l();
        }
        return vector;
    }

    /** The mark of a selected option: the check circle. */
    public final ImageVector getSelectedIcon(Composer composer, int changed) {
        // Forwards both arguments unchanged. This runs getCheckCircle's key and CHECK_CIRCLE
        // lookup rather than steps of its own.
        return getCheckCircle(composer, changed);
    }
}
