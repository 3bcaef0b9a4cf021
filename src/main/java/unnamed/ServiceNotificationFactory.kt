package unnamed

import android.content.Context

internal class ServiceNotificationFactory(private val notificationSettings: AppSettings.OutputMode, private val client: SocketClient, context: Context) : dm3(context) {
    override fun d(context: Context, quietMode: Boolean, forceBeep: Boolean): sx {
        val notificationItems = buildList<s50> {
            if (AppSettings.playbackTapEnabled) {
                // A new tap is built on every call and replaces the one stored on the client.
                val statusItem = PlaybackTapProcessor(client.scope, PlaybackTapConfig())
                client.playbackTap = statusItem
                add(statusItem)
            }
            val subtitleItem = client.playbackProcessor
            // The tap, when enabled, always comes before the playback processor in the item order.
            if (subtitleItem != null) {
                add(subtitleItem)
            }
        }
        val items = notificationItems.toTypedArray()
        // The first flag is true only when quietMode is set and the output mode is Off.
        return mj3.f(context)
        .k(quietMode && this@ServiceNotificationFactory.notificationSettings == AppSettings.OutputMode.Off)
        .j(forceBeep).i(items).g()
    }
}
