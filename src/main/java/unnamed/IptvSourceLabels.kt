@file:JvmName("IptvSourceLabels")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import top.fenvevik.mytv.tv.R

/** The tag of a source's kind in the source row: playlist, Xtream server or Stalker portal. */
@Composable
@JvmName("typeLabel")
fun iptvSourceTypeLabel(item: PageFlow): String = stringResource(
    when (item.sourceType) {
        PageFlow.TYPE_XTREAM -> R.string.iptv_source_type_xtream
        PageFlow.TYPE_STALKER -> R.string.iptv_source_type_stalker
        else -> R.string.iptv_source_type_playlist
    },
)

/** A byte count as the source row shows it: B, KB, MB or GB (1024 each), with one decimal above bytes. */
object FileSizes {
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < UNITS.lastIndex) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.1f %s", value, UNITS[unit])
    }

    private val UNITS = listOf("KB", "MB", "GB")
}
