/*
 * Holds one composable that shows the channel group list with example groups and the first one
 * current.
 */
package top.fenvevik.mytv.tv.ui.screensold.classicchannel.components

import androidx.compose.runtime.Composable

object ComposableSingletonsClassicChannelGroupItemListKt {
    internal val lambda631247213: @Composable () -> Unit = classicChannelGroupItemListLambda631247213
}
