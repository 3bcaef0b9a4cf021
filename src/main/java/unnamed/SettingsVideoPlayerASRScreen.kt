/*
 * Builds the speech recognition settings screen. It reads every setting through provider lambdas
 * on each composition and sends every change back through callbacks, so the screen never stores a
 * setting itself. Its own state is UI-only: the open flags for the two dialogs, copies of the two
 * download state flows, a refresh counter and the id of a model waiting to be deleted. The
 * collectors copy flow states into that local state, recomposition then rebuilds the progress rows
 * and the model items, and a long press on a model opens the delete dialog through the pending id.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as DialogButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import top.fenvevik.mytv.tv.R
import unnamed.SherpaNativeLoader as RuntimeArtifact

/**
 * These no-op functions are the default callbacks, passed by function reference in the screen's
 * parameter list, so a caller can leave out any handler and that action simply does nothing.
 */
fun ignoreString(value: String) {
    // no-op
}

fun ignoreRendererMode(mode: AppSettings.RendererMode) {
    // no-op
}

fun ignoreInt(value: Int) {
    // no-op
}

fun ignoreBoolean(value: Boolean) {
    // no-op
}

fun ignoreKey(key: String) {
    // no-op
}

fun ignoreName(name: String) {
    // no-op
}

fun ignoreSelection(modelId: String) {
    // no-op
}

fun ignoreBooleanChange(value: Boolean) {
    // no-op
}

fun ignoreIntChange(value: Int) {
    // no-op
}

/**
 * This default provider value keeps the source-tap switch off, because that switch is on only for
 * SOURCE_TAP_PREFERRED.
 */
fun defaultRendererMode(): AppSettings.RendererMode {
    return AppSettings.RendererMode.RENDERER_ONLY
}

/**
 * The default of 500 lies inside the 0..10000 range that the screen clamps to, so it is shown
 * unchanged.
 */
fun defaultThreshold(): Int {
    return 500
}

fun defaultEnabled(): Boolean {
    return true
}

/**
 * The default of 650 lies inside the 100..2000 silence range, and the label shows it divided by
 * 1000 as 0.65.
 */
fun defaultDelay(): Int {
    return 650
}

/**
 * This default makes the enable switch show off when no provider is passed.
 */
fun defaultDisabled(): Boolean {
    return false
}

/**
 * The same key is both the default VAD type and the value sent by the Silero dialog button, so the
 * default and a fresh selection agree.
 */
fun sileroKey(): String {
    return "silero"
}

/**
 * Used as the default selected model id. No catalog id is expected to match it, so no model shows
 * as in use.
 */
fun emptyString(): String {
    return ""
}

/**
 * This empty string and the one below are the defaults for the two text providers on the
 * special-model rows, and they display as not configured because they are blank.
 */
fun emptyDescription(): String {
    return ""
}

fun emptyHint(): String {
    return ""
}

fun noopAction() {
    // no-op
}

/**
 * These wrappers read and write MutableState.value. A read made during composition subscribes the
 * caller to recomposition when the value changes.
 */
fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readDownloadState(state: MutableState<AsrModelManager.DownloadState>): AsrModelManager.DownloadState {
    return state.value
}

fun setDownloadState(state: MutableState<AsrModelManager.DownloadState>, value: AsrModelManager.DownloadState) {
    state.value = value
}

fun readProgressState(state: MutableState<RuntimeArtifact.DownloadState>): RuntimeArtifact.DownloadState {
    return state.value
}

fun setProgressState(state: MutableState<RuntimeArtifact.DownloadState>, value: RuntimeArtifact.DownloadState) {
    state.value = value
}

fun readIntState(state: MutableState<Int>): Int {
    return state.value
}

fun setIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

fun readStringState(state: MutableState<String?>): String? {
    return state.value
}

fun setStringState(state: MutableState<String?>, value: String?) {
    state.value = value
}

fun clearStringState(state: MutableState<String?>) {
    state.value = null
}

/**
 * Hiding and showing a dialog is only a write to its Boolean state; the dialog branch reads the
 * flag on the next composition.
 */
fun hideDialogState(state: MutableState<Boolean>) {
    setFlag(state, false)
}

fun showDialog(state: MutableState<Boolean>) {
    setFlag(state, true)
}

/**
 * Sends the negation of the value captured at composition. The row's Switch has a null
 * onCheckedChange, so the row's select action is the only way to toggle.
 */
fun toggleBoolean(onChange: (Boolean) -> Unit, current: Boolean) {
    onChange(!current)
}

/**
 * The checked argument is the current source-tap state, so the mode flips: when
 * SOURCE_TAP_PREFERRED is active (true), RENDERER_ONLY is sent, and otherwise SOURCE_TAP_PREFERRED
 * is sent.
 */
fun selectRendererMode(onChange: (AppSettings.RendererMode) -> Unit, checked: Boolean) {
    onChange(
        if (checked) AppSettings.RendererMode.RENDERER_ONLY else AppSettings.RendererMode.SOURCE_TAP_PREFERRED,
    )
}

/**
 * The selection is sent before the dialog flag is cleared. Both calls run in the same click, so
 * the dialog closes once the new type is passed on.
 */
fun selectSileroAndDismiss(onSelect: (String) -> Unit, dialogState: MutableState<Boolean>) {
    onSelect(sileroKey())
    hideDialogState(dialogState)
}

/**
 * This literal must match the case-insensitive "ten" checks in the dialog label and in
 * VadImplementationControl, or the choice would display as Silero.
 */
fun selectTenAndDismiss(onSelect: (String) -> Unit, dialogState: MutableState<Boolean>) {
    onSelect("ten")
    hideDialogState(dialogState)
}

/**
 * Works like toggleBoolean: it flips the captured VAD flag, and only the row's select action calls
 * it.
 */
fun toggleVad(onChange: (Boolean) -> Unit, current: Boolean) {
    onChange(!current)
}

/**
 * Snaps the slider value to steps of 100 and clamps it to 0..10000. For example, 1249.7 becomes
 * 12.497, rounds to 12 and gives 1200. A value of 1250 rounds its half up to 13 and gives 1300.
 */
fun onThresholdChanged(onChange: (Int) -> Unit, value: Float) {
    onChange((value / 100f).roundToInt().times(100).coerceIn(0, 10000))
}

/**
 * Snaps to steps of 50 within 100..2000. For example, 737 becomes 14.74, rounds to 15 and gives
 * 750. A value of 60 rounds to 1 and gives 50, which the clamp lifts to 100.
 */
fun onSileroThresholdChanged(onChange: (Int) -> Unit, value: Float) {
    onChange((value / 50f).roundToInt().times(50).coerceIn(100, 2000))
}

// Only installed models that are not built in can be marked for deletion.
fun applyModelSelection(onSelectModel: Boolean, model: AsrModel, selectedTarget: MutableState<String?>) {
    // The flag comes from the call site's installed value. Writing a non-null id here is what
    // makes the screen show the delete dialog on the next composition.
    if (onSelectModel && !model.isBuiltIn) {
        setStringState(selectedTarget, model.id)
    }
}

/**
 * When the catalog has no entry for the id, the raw id is shown in place of a model name.
 */
fun deleteConfirmationText(target: AsrModel?, fallbackName: String): String {
    return "确定删除「${target?.name ?: fallbackName}」？"
}

/**
 * A shown value changes only when the caller's provider returns something new and recomposition
 * happens. The callbacks are trusted to persist the change and cause that recomposition.
 */
@Composable
fun SettingsVideoPlayerASRScreen(
    modifier: Modifier = Modifier,
    asrEnabledProvider: () -> Boolean = ::defaultDisabled,
    onAsrEnabledChanged: (Boolean) -> Unit = ::ignoreBoolean,
    selectedModelIdProvider: () -> String = ::emptyString,
    onModelSelected: (String) -> Unit = ::ignoreSelection,
    onModelDownload: (String) -> Unit = ::ignoreKey,
    onModelDelete: (String) -> Unit = ::ignoreName,
    rendererModeProvider: () -> AppSettings.RendererMode = ::defaultRendererMode,
    onRendererModeChanged: (AppSettings.RendererMode) -> Unit = ::ignoreRendererMode,
    thresholdMsProvider: () -> Int = ::defaultThreshold,
    onThresholdMsChanged: (Int) -> Unit = ::ignoreInt,
    vadEnabledProvider: () -> Boolean = ::defaultEnabled,
    onVadEnabledChanged: (Boolean) -> Unit = ::ignoreBooleanChange,
    silenceMsProvider: () -> Int = ::defaultDelay,
    onSilenceMsChanged: (Int) -> Unit = ::ignoreIntChange,
    vadTypeProvider: () -> String = ::sileroKey,
    onVadTypeChanged: (String) -> Unit = ::ignoreString,
    geminiApiKeyProvider: () -> String = ::emptyDescription,
    geminiEndpointProvider: () -> String = ::emptyHint,
    onBackPressed: () -> Unit = ::noopAction,
) {
    val asrEnabled = asrEnabledProvider()
    val selectedModelId = selectedModelIdProvider()
    val rendererMode = rendererModeProvider()
    // Clamped to the slider's range so the label and the slider agree. For example, a provider
    // value of 12000 is shown as 10000.
    val thresholdMs = thresholdMsProvider().coerceIn(0, 10000)
    val vadEnabled = vadEnabledProvider()
    // Clamped like the threshold, so a stored 50 shows as 100 (0.1 in the label).
    val silenceMs = silenceMsProvider().coerceIn(100, 2000)
    val vadType = vadTypeProvider()

    val showVadTypeDialog = remember { mutableStateOf(false) }
    val modelDownloadState = remember {
        mutableStateOf<AsrModelManager.DownloadState>(AsrModelManager.DownloadState.Idle)
    }
    val runtimeState = remember {
        mutableStateOf<RuntimeArtifact.DownloadState>(RuntimeArtifact.DownloadState.Idle)
    }
    // The refresh counter becomes part of every model item key. Raising it gives each item a new
    // key, so each item is composed again and checks its installed state again.
    val refreshKey = remember { mutableStateOf(0) }
    // Null means no delete dialog; any id opens it.
    val pendingDeleteModelId = remember { mutableStateOf<String?>(null) }

    // Collects for as long as the screen stays in composition, and the collection is cancelled
    // when the screen leaves.
    LaunchedEffect(Unit) {
        AsrModelManager.state.collect { state ->
            // Rebuild the model items once a download or installation has finished.
            if (state is AsrModelManager.DownloadState.Idle &&
                readDownloadState(modelDownloadState) !is AsrModelManager.DownloadState.Idle
            ) {
                setIntState(refreshKey, readIntState(refreshKey) + 1)
            }
            // The copy is written after the comparison above. Writing it first would make the
            // previous state always equal the new one, and the refresh would never happen.
            setDownloadState(modelDownloadState, state)
        }
    }

    // Copies the runtime download state, which decides which progress or error row appears above
    // the model list.
    LaunchedEffect(Unit) {
        RuntimeArtifact.state.collect { state ->
            setProgressState(runtimeState, state)
        }
    }

    val deleteModelId = readStringState(pendingDeleteModelId)
    if (deleteModelId != null) {
        // The lookup can return null, and the dialog text then falls back to the id.
        val deleteTarget = AsrModelCatalog.findById(deleteModelId)
        val cancelFocusRequester = remember { FocusRequester() }
        // This effect runs each time the dialog enters composition and puts focus on Cancel.
        // Deleting then needs a deliberate move to the confirm button.
        LaunchedEffect(Unit) {
            cancelFocusRequester.requestFocus()
        }
        // On confirm, the delete callback runs first, then the pending id is cleared to close the
        // dialog, and then the refresh counter is raised so the items check installed state again.
        // Dismissing or pressing Cancel only clears the id.
        AlertDialog(
            onDismissRequest = { clearStringState(pendingDeleteModelId) },
            confirmButton = {
                DialogButton(
                    onClick = {
                        onModelDelete(deleteModelId)
                        clearStringState(pendingDeleteModelId)
                        setIntState(refreshKey, readIntState(refreshKey) + 1)
                    },
                ) {
                    Text("删除")
                }
            },
            dismissButton = {
                DialogButton(
                    modifier = Modifier.focusRequester(cancelFocusRequester),
                    onClick = { clearStringState(pendingDeleteModelId) },
                ) {
                    Text("取消")
                }
            },
            title = { Text("删除模型") },
            text = {
                Text(
                    text = deleteConfirmationText(deleteTarget, deleteModelId),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            },
        )
    }

    // The VAD type dialog is open while its flag is true. Its close button and outside dismissal
    // both just clear the flag.
    if (readFlag(showVadTypeDialog)) {
        AlertDialog(
            onDismissRequest = { hideDialogState(showVadTypeDialog) },
            confirmButton = {
                DialogButton(onClick = { hideDialogState(showVadTypeDialog) }) {
                    Text("关闭")
                }
            },
            title = { Text("VAD 类型") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Each option sends its key and then closes the dialog. The current marker
                    // comes from a case-insensitive match against the provided type.
                    DialogButton(onClick = { selectSileroAndDismiss(onVadTypeChanged, showVadTypeDialog) }) {
                        Text(
                            text = "Silero(默认" +
                                (if (vadType.equals("silero", ignoreCase = true)) " · 当前" else "") + ")",
                            modifier = Modifier.fillMaxWidth().padding(12.dp),
                        )
                    }
                    DialogButton(onClick = { selectTenAndDismiss(onVadTypeChanged, showVadTypeDialog) }) {
                        Text(
                            text = "TenVad" + (if (vadType.equals("ten", ignoreCase = true)) " · 当前" else ""),
                            modifier = Modifier.fillMaxWidth().padding(12.dp),
                        )
                    }
                }
            },
        )
    }

    // The category screen supplies a focus requester, which is attached to the first row so that
    // row can take focus when the screen opens.
    SettingsCategoryScreen(
        modifier = modifier,
        header = { Text("语音识别") },
        onBackPressed = onBackPressed,
    ) { firstItemFocusRequester ->
        item {
            // The switch only displays state. The toggle comes from the row's onSelect, which
            // inverts the value read at composition.
            SettingsListItem(
                modifier = Modifier.fillMaxWidth().focusRequester(firstItemFocusRequester),
                headlineContent = stringResource(R.string.settings_asr_enable),
                level = 1,
                supportingContent = stringResource(R.string.settings_asr_enable_desc),
                trailingContent = { Switch(checked = asrEnabled, onCheckedChange = null) },
                onSelect = { toggleBoolean(onAsrEnabledChanged, asrEnabled) },
                compact = true,
            )
        }

        item {
            // True only for SOURCE_TAP_PREFERRED. It drives the switch display and is passed to
            // selectRendererMode, which flips the mode.
            val sourceCompatible = rendererMode == AppSettings.RendererMode.SOURCE_TAP_PREFERRED
            SettingsListItem(
                modifier = Modifier.fillMaxWidth(),
                headlineContent = stringResource(R.string.settings_asr_source_tap),
                supportingContent = stringResource(R.string.settings_asr_source_tap_desc),
                trailingContent = { RendererModeControl(sourceCompatible) },
                onSelect = { selectRendererMode(onRendererModeChanged, sourceCompatible) },
                compact = true,
            )
        }

        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.settings_asr_threshold),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = stringResource(R.string.settings_asr_threshold_value, thresholdMs),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = stringResource(R.string.settings_asr_threshold_desc),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The slider shows the clamped threshold and hands back the raw float, which
                // onThresholdChanged snaps to steps of 100 before calling the callback.
                SettingsSlider(0f, thresholdMs.toFloat(), 10000f, Modifier.fillMaxWidth()) { value ->
                    onThresholdChanged(onThresholdMsChanged, value)
                }
            }
        }

        item {
            SettingsListItem(
                modifier = Modifier.fillMaxWidth(),
                headlineContent = stringResource(R.string.settings_asr_vad),
                supportingContent = stringResource(R.string.settings_asr_vad_desc),
                trailingContent = { VadSwitchControl(vadEnabled) },
                onSelect = { toggleVad(onVadEnabledChanged, vadEnabled) },
                compact = true,
            )
        }

        // Selecting this row opens the type dialog instead of changing the value directly.
        item {
            SettingsListItem(
                modifier = Modifier.fillMaxWidth(),
                headlineContent = "VAD 类型",
                supportingContent = "语音活动检测后端(TenVad 在中英混杂/低信噪比下更准)",
                trailingContent = { VadImplementationControl(vadType) },
                onSelect = { showDialog(showVadTypeDialog) },
                compact = true,
            )
        }

        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.settings_asr_silence),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The label gets seconds, so 650 ms is shown as 0.65.
                Text(
                    text = stringResource(R.string.settings_asr_silence_value, silenceMs / 1000f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = stringResource(R.string.settings_asr_silence_desc),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                SettingsSlider(100f, silenceMs.toFloat(), 2000f, Modifier.fillMaxWidth()) { value ->
                    onSileroThresholdChanged(onSilenceMsChanged, value)
                }
            }
        }

        // These two rows appear only when this exact model id is selected. They show whether each
        // value is non-blank and never show the value itself, so a value of only spaces counts as
        // not configured.
        if (selectedModelId == "gemini-live-translate") {
            item {
                SettingsValueListItem(
                    modifier = Modifier.fillMaxWidth(),
                    headlineContent = stringResource(R.string.settings_asr_gemini_api_key),
                    supportingContent = stringResource(R.string.settings_asr_gemini_api_key_desc),
                    trailingContent = if (geminiApiKeyProvider().isNotBlank()) {
                        stringResource(R.string.settings_configured)
                    } else {
                        stringResource(R.string.settings_not_configured)
                    },
                    compact = true,
                )
            }
            item {
                SettingsValueListItem(
                    modifier = Modifier.fillMaxWidth(),
                    headlineContent = stringResource(R.string.settings_asr_gemini_endpoint),
                    supportingContent = stringResource(R.string.settings_asr_gemini_endpoint_desc),
                    trailingContent = if (geminiEndpointProvider().isNotBlank()) {
                        stringResource(R.string.settings_configured)
                    } else {
                        stringResource(R.string.settings_not_configured)
                    },
                    compact = true,
                )
            }
        }

        // Reads the runtime state copied by the collector. The percentage is truncated, so a
        // progress of 0.999 shows 99.
        when (val state = readProgressState(runtimeState)) {
            is RuntimeArtifact.DownloadState.Downloading -> item {
                Text(
                    text = stringResource(R.string.settings_asr_runtime_downloading, (state.progress * 100f).toInt()),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                )
                LinearProgressIndicator(
                    progress = { state.progress },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                )
            }

            // Extracting and Loading have no progress value, so an indeterminate bar is shown.
            RuntimeArtifact.DownloadState.Extracting -> item {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                )
            }

            RuntimeArtifact.DownloadState.Loading -> item {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                )
            }

            is RuntimeArtifact.DownloadState.Error -> item {
                Text(
                    text = stringResource(R.string.settings_asr_runtime_failed, state.message),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }

            // Idle and Ready add no item.
            RuntimeArtifact.DownloadState.Idle, RuntimeArtifact.DownloadState.Ready -> Unit
        }

        // The model download state adds at most one row. Idle and any other state fall to else and
        // add nothing.
        when (val state = readDownloadState(modelDownloadState)) {
            is AsrModelManager.DownloadState.Downloading -> item {
                // When the catalog has no entry for the id, the raw id is shown in place of the
                // name.
                val name = AsrModelCatalog.findById(state.modelId)?.name ?: state.modelId
                Text(
                    text = "$name: ${(state.progress * 100f).toInt()}%",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                )
                LinearProgressIndicator(
                    progress = { state.progress },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                )
            }

            is AsrModelManager.DownloadState.Extracting -> item {
                val name = AsrModelCatalog.findById(state.modelId)?.name ?: state.modelId
                Text(
                    text = "$name: ${stringResource(R.string.settings_asr_model_installing)}",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 4.dp),
                )
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                )
            }

            is AsrModelManager.DownloadState.Error -> item {
                Text(
                    text = stringResource(R.string.settings_asr_model_download_failed, state.message),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }

            else -> Unit
        }

        // Category headers use stable keys built from the category name. Model items carry the
        // refresh counter in their keys, so each model id must be unique across the catalog,
        // because keys in a lazy list must be unique.
        AsrModelCatalog.modelsByCategory().forEach { (category, models) ->
            item(key = "category-${category.name}") {
                Text(
                    text = category.title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            // For example, a model whose id is m1 has the key m1-0 until a refresh, and m1-1 after
            // one, which forces a new item.
            models.forEach { model ->
                item(key = "${model.id}-${readIntState(refreshKey)}") {
                    // Installed state is read only when this item composes, so a change on disk
                    // appears only after a refresh key change or some other recomposition of this
                    // item.
                    val installed = AsrModelManager.isInstalled(model)
                    val selected = model.id == selectedModelId
                    val downloadState = readDownloadState(modelDownloadState)
                    // True only when the active download or extraction belongs to this model. A
                    // download running for another model leaves this flag false.
                    val downloading =
                        downloadState is AsrModelManager.DownloadState.Downloading && downloadState.modelId == model.id ||
                            downloadState is AsrModelManager.DownloadState.Extracting && downloadState.modelId == model.id

                    // Status text checks selected, then installed, then downloading, so a selected
                    // model shows in use even while not installed. On select, a selected model is
                    // deselected by sending an empty id, an installed one is selected, a missing
                    // one starts a download, and a model already downloading ignores the press. A
                    // long press opens the delete dialog only for installed models that are not
                    // built in.
                    SettingsListItem(
                        modifier = Modifier.fillMaxWidth(),
                        headlineContent = model.name,
                        supportingContent = buildString {
                            append(model.typeLabel)
                            append(" · ")
                            append(model.sizeLabel)
                            if (model.note.isNotBlank()) {
                                append(" · ")
                                append(model.note)
                            }
                        },
                        trailingContent = {
                            Text(
                                text = when {
                                    selected -> stringResource(R.string.settings_asr_model_in_use)
                                    installed -> stringResource(R.string.settings_asr_model_installed)
                                    downloading -> stringResource(R.string.settings_asr_model_downloading)
                                    else -> stringResource(R.string.settings_asr_model_not_downloaded)
                                },
                            )
                        },
                        onSelect = {
                            if (selected) {
                                onModelSelected("")
                            } else if (installed) {
                                onModelSelected(model.id)
                            } else if (!downloading) {
                                onModelDownload(model.id)
                            }
                        },
                        onLongSelect = { applyModelSelection(installed, model, pendingDeleteModelId) },
                    )
                }
            }
        }
    }
}

/**
 * Display-only switch; the enclosing row handles the toggle.
 */
@Composable
fun VadSwitchControl(checked: Boolean) {
    Switch(checked = checked, onCheckedChange = null)
}

/**
 * Display-only switch that is on when the source-tap mode is active.
 */
@Composable
fun RendererModeControl(sourceCompatible: Boolean) {
    Switch(checked = sourceCompatible, onCheckedChange = null)
}

/**
 * Only a case-insensitive match with "ten" shows TenVad; any other value, including an empty
 * string, shows Silero.
 */
@Composable
fun VadImplementationControl(selected: String) {
    Text(
        text = if (selected.equals("ten", ignoreCase = true)) "TenVad" else "Silero",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
}
