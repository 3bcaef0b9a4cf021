package unnamed

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import top.fenvevik.mytv.tv.R

/**
 * The app's typed settings: each member is kept in SharedPrefs under its own key and read afresh
 * on every access, so a change made anywhere is seen at once. A value that can't be read gives
 * the member's default. Each area adds its members in a block of its own.
 */
object AppSettings {
    /** The same object, for the callers that name it so. */
    @JvmField
    val instance = this

    // The stored forms: one delegate per preference type; other types are kept as JSON text.

    private fun boolean(key: String, default: Boolean) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetBoolean(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = SharedPrefs.INSTANCE.putBoolean(key, value)
    }

    private fun int(key: String, default: Int) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetInt(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = SharedPrefs.INSTANCE.putInt(key, value)
    }

    private fun long(key: String, default: Long) = object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetLong(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = SharedPrefs.INSTANCE.putLong(key, value)
    }

    private fun float(key: String, default: Float) = object : ReadWriteProperty<Any?, Float> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetFloat(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) = SharedPrefs.INSTANCE.putFloat(key, value)
    }

    private fun string(key: String, default: String) = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetString(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = SharedPrefs.INSTANCE.putString(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun stringSet(key: String, default: Set<String>) = object : ReadWriteProperty<Any?, Set<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetStringSet(key, default) as Set<String>
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) = SharedPrefs.INSTANCE.putStringSet(key, value)
    }

    private inline fun <reified T> json(key: String, noinline default: () -> T) = json(key, serializer<T>(), default)

    /** An empty or unreadable text gives the default. */
    private fun <T> json(key: String, serializer: KSerializer<T>, default: () -> T) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val text = SharedPrefs.INSTANCE.safeGetString(key, "")
            if (text.isEmpty()) return default()
            return runCatching { AppGlobals.json.decodeFromString(serializer, text) }.getOrElse { default() }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
            SharedPrefs.INSTANCE.putString(key, AppGlobals.json.encodeToString(serializer, value))
    }

    // App: backup (MyTVBackupAgent reads the key itself).

    /** Off keeps MyTVBackupAgent from backing up or restoring anything. */
    var appBackupEnable by boolean("APP_BACKUP_ENABLE", true)

    // Player network (JsHttpClient reads the key itself).

    private var videoPlayerDns by string("VIDEO_PLAYER_DNS", "")

    /** The DNS server for the player's lookups; null when none is set. */
    fun customDnsServer(): String? = videoPlayerDns.ifBlank { null }

    // The app state that AppStateStore mirrors.

    var theme by json("APP_THEME") { Option() }
    var fontSize by json("APP_FONT_SIZE") { Option() }
    var index by int("APP_INDEX", 0)
    var favorites by stringSet("APP_FAVORITES", emptySet())
    var hidden by stringSet("APP_HIDDEN", emptySet())
    var mode by json("APP_MODE") { Mode.Off }
    var timer by json("APP_TIMER") { TimerSettings(null) }
    var duration by long("APP_DURATION", Color.Unspecified.value.toLong())
    var isEnabled by boolean("APP_ENABLED", true)
    var selectedEntryIndex by int("APP_SELECTED_ENTRY_INDEX", 0)

    // Nested types.

    /** A named choice (theme, font size). */
    @Serializable
    data class Option(val value: String = "")

    @Serializable
    enum class Mode { Off }

    /** delayMillis null: no timer. */
    @Serializable
    data class TimerSettings(val delayMillis: Long?) {
        constructor(delayMillis: Long?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this(if (mask and 1 != 0) null else delayMillis)
    }

    /** How ChannelListUseCase adds the extra streams of a channel. */
    @Serializable
    enum class SortMode { DISABLE, IPTV_FIRST, HYBRID_FIRST }

    /** The frame rate the display falls back to. */
    @Serializable
    enum class FrameRate(@StringRes val labelId: Int) {
        SYSTEM_DEFAULT(R.string.frame_rate_system_default),
        HZ_50(R.string.frame_rate_50),
        HZ_59_94(R.string.frame_rate_59_94),
        HZ_60(R.string.frame_rate_60),
    }

    @Serializable
    enum class RendererMode { RENDERER_ONLY, SOURCE_TAP_PREFERRED }

    @Serializable
    enum class OutputMode { Off }
}
