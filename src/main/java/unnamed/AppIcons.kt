/*
 * Gives each icon the screens ask for by its use a vector image from FilledIcons. Every member
 * here, property getter or function alike, is @Composable and so can only be read inside a
 * composition; it passes the current composer, wrapped by ep2.of, and 0 to one FilledIcons getter
 * and returns that ImageVector. The properties and the functions differ only in how callers write
 * them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the screens name by their use (crash buttons, dashboard modules, multi-view actions, favourites), from FilledIcons. */
object AppIcons {
    val restartAlt: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getRestartAlt(ep2.of(currentComposer), 0)

    val contentCopy: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getContentCopy(ep2.of(currentComposer), 0)

    val settings: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getSettings(ep2.of(currentComposer), 0)

    val error: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getError(ep2.of(currentComposer), 0)

    val subscriptions: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getSubscriptions(ep2.of(currentComposer), 0)

    val syncAlt: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getSyncAlt(ep2.of(currentComposer), 0)

    val tvGuide: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getTvGuide(ep2.of(currentComposer), 0)

    val refresh: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getRefresh(ep2.of(currentComposer), 0)

    val videoLibrary: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getVideoLibrary(ep2.of(currentComposer), 0)

    val info: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getInfo(ep2.of(currentComposer), 0)

    val bugReport: ImageVector
        @Composable get() = FilledIcons.INSTANCE.getBugReport(ep2.of(currentComposer), 0)

    @Composable
    fun favorite(): ImageVector = FilledIcons.INSTANCE.getFavorite(ep2.of(currentComposer), 0)

    /**
     * Confirm uses FilledIcons' check image.
     */
    @Composable
    fun confirm(): ImageVector = FilledIcons.INSTANCE.getCheck(ep2.of(currentComposer), 0)

    /**
     * Cancel and close both return FilledIcons' close image, so the two buttons look the same.
     */
    @Composable
    fun cancel(): ImageVector = FilledIcons.INSTANCE.getClose(ep2.of(currentComposer), 0)

    /**
     * Load is drawn with the play-arrow image.
     */
    @Composable
    fun load(): ImageVector = FilledIcons.INSTANCE.getPlayArrow(ep2.of(currentComposer), 0)

    /**
     * Rename is drawn with the bulleted-list image.
     */
    @Composable
    fun rename(): ImageVector = FilledIcons.INSTANCE.getFormatListBulleted(ep2.of(currentComposer), 0)

    /**
     * Delete is drawn with the clear-all image.
     */
    @Composable
    fun delete(): ImageVector = FilledIcons.INSTANCE.getClearAll(ep2.of(currentComposer), 0)

    @Composable
    fun close(): ImageVector = FilledIcons.INSTANCE.getClose(ep2.of(currentComposer), 0)
}
