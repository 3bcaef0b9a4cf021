package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlin.reflect.KMutableProperty0
import top.fenvevik.mytv.tv.R

/** The fixed parts of the EPG settings page (SettingsEpgCategory): its header, switch rows and the enable switch. */
@Suppress("UNCHECKED_CAST")
object SettingsEpgComposables {
    private val header = titleHeader(R.string.settings_epg_title)

    // The row's click (SettingsEpgCategory.toggleEnabled) writes the setting alone: the switch follows the stored value.
    private val enableSwitch: @Composable () -> Unit = {
        val prefs = SharedPrefs.INSTANCE.getPreferences(LocalContext.current)
        var checked by remember { mutableStateOf(AppSettings.isEpgEnabled) }
        DisposableEffect(prefs) {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> checked = AppSettings.isEpgEnabled }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        Switch(checked = checked, onCheckedChange = null)
    }

    private val fromIptvSource: @Composable ComposableScope.() -> Unit = {
        SwitchRow(R.string.epg_from_iptv_source_title, R.string.epg_from_iptv_source_summary, AppSettings::epgFromIptvSource)
    }

    private val mergeSources: @Composable ComposableScope.() -> Unit = {
        SwitchRow(R.string.epg_merge_sources_title, R.string.epg_merge_sources_summary, AppSettings::epgMergeSources)
    }

    private val sourceCount: @Composable ComposableScope.() -> Unit = {
        SettingsValueListItem(
            Modifier.fillMaxWidth(), stringResource(R.string.epg_source_list_title),
            trailingContent = stringResource(R.string.epg_source_list_count, AppSettings.epgSourceList.size), readOnly = true,
        )
    }

    /** An item's content in the form the Java callers hand on (its arity is that of the compiled composable lambda). */
    private fun <T> item(content: Any): T = content as T

    fun headerContent(): @Composable () -> Unit = header

    fun toggleTrailing(): @Composable () -> Unit = enableSwitch

    /** The row of the switch between the IPTV source's EPG and the own EPG sources. */
    fun leadingItem(): Function3<Any?, Any?, Any?, Any?> = item(fromIptvSource)

    /** The row of the switch that merges the EPG of all sources. */
    fun secondItem(): Function3<Any?, Any?, Any?, Any?> = item(mergeSources)

    /** How many own EPG sources there are (shown while those are in use). */
    fun optionalItem(): Function3<Any?, Any?, Any?, Any?> = item(sourceCount)
}

/** A settings row with a switch over a boolean setting; selecting it flips the setting. */
@Composable
private fun SwitchRow(title: Int, summary: Int, setting: KMutableProperty0<Boolean>) {
    var checked by remember { mutableStateOf(setting.get()) }
    SettingsListItem(
        Modifier.fillMaxWidth(), stringResource(title), supportingContent = stringResource(summary),
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
        onSelect = { checked = !checked; setting.set(checked) },
    )
}
