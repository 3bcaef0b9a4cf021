/*
 * Holds two composables that show the example channel list and differ in that the second also
 * passes getChannelGrouped as true.
 */
package top.fenvevik.mytv.tv.ui.screensold.classicchannel.components

import androidx.compose.runtime.Composable

object ComposableSingletonsClassicChannelItemListKt {
    internal val lambda1136052833: @Composable () -> Unit = classicChannelItemListLambda1136052833

    internal val lambdaMinus1993156409: @Composable () -> Unit = classicChannelItemListLambdaMinus1993156409
}
