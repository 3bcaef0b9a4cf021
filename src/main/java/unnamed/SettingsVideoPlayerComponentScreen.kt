/*
 * Shows a settings list with one row each for the VLC and IJK native player libraries, showing
 * each library's status and letting the user download or delete it. Status comes from
 * NativeLibraryManager flows that are collected as Compose state, and a checkStatus call for both
 * libraries on first composition refreshes them. One shared MutableState, selectedPlayer, drives
 * the delete dialog: a non-null value shows it, and the cancel, dismiss and delete paths all reset
 * it to null. Row taps act only in certain states: an installed row opens the dialog, while a
 * NotInstalled or Error row starts a download.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LibStatus as ComponentStatus

@Composable
fun SettingsVideoPlayerComponentScreen(
    modifier: Modifier = Modifier,
    backAction: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val vlcState = NativeLibraryManager.getStatusFlow(LibraryComponent.VLC).collectAsState()
    val ijkState = NativeLibraryManager.getStatusFlow(LibraryComponent.IJK).collectAsState()

    // Kept as the MutableState object as well as the delegated var, because the helper functions
    // below write to it directly; both forms refer to the same state.
    val selectedPlayer = remember { mutableStateOf<LibraryComponent?>(null) }
    var selected by selectedPlayer

    // Keyed on Unit, so the status checks run once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        NativeLibraryManager.checkStatus(LibraryComponent.VLC)
        NativeLibraryManager.checkStatus(LibraryComponent.IJK)
    }

    // The dialog is in composition only while a component is selected, so closing it discards the
    // focus requester and its effect; reopening requests focus on the cancel button again.
    selected?.let { player ->
        // Focuses the cancel button once the dialog is shown
        val playerComponentScrollState = remember { FocusRequester() }
        LaunchedEffect(Unit) { playerComponentScrollState.requestFocus() }

        AlertDialog(
            onDismissRequest = remember { { selected = null } },
            confirmButton = { ComponentDeleteButton(scope, player, selectedPlayer) },
            dismissButton = { ComponentDialogBody(playerComponentScrollState, selectedPlayer) },
            title = { Text("删除组件") },
            text = { ConfirmDeleteContent(player) },)}

    SettingsCategoryScreen(
        modifier = modifier,
        header = { Text("播放器组件") },
        onBackPressed = backAction,
        content = remember(vlcState, ijkState) {
            { inputped: LazyListScope, listScrollState: FocusRequester -> AddPlayerTabs(vlcState, selectedPlayer, ijkState, inputped, listScrollState) }
        },)
}

@Composable
private fun ComponentDialogBody(playerComponentScrollState: FocusRequester, selectedPlayer: MutableState<LibraryComponent?>) =
    AppButton(
        modifier = Modifier.focusRequester(playerComponentScrollState),
        onClick = remember { { dismissDialog(selectedPlayer) } },
    ) { Text("取消") }

private fun dismissDialog(selectedPlayer: MutableState<LibraryComponent?>) { selectedPlayer.value = null }

@Composable
private fun ConfirmDeleteContent(player: LibraryComponent)=
    Text("确定删除「${player.displayName()}」组件？删除后需重新下载才能使用。", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

/**
 * Adds exactly two rows, VLC first; only the VLC row attaches the FocusRequester supplied by
 * SettingsCategoryScreen.
 */
private fun AddPlayerTabs(vlcState: State<ComponentStatus>, selectedPlayer: MutableState<LibraryComponent?>, ijkState: State<ComponentStatus>, inputped: LazyListScope, listScrollState: FocusRequester) {
    inputped.item { VlcPlayerItem(listScrollState, vlcState, selectedPlayer) }
    inputped.item { IjkPlayerItem(ijkState, selectedPlayer) }
}

@Composable
private fun VlcPlayerItem(listScrollState: FocusRequester, vlcState: State<ComponentStatus>, selectedPlayer: MutableState<LibraryComponent?>) {
    val status = vlcState.value
    val isInstalled = status is ComponentStatus.Installed
    // True only for NotInstalled or Error, so a tap during Downloading, Verifying or Extracting
    // does not start another download.
    val canRefresh = status is ComponentStatus.NotInstalled || status is ComponentStatus.Error
    ListItems(modifier = Modifier
        .fillMaxWidth()
        .focusRequester(listScrollState),
        name = LibraryComponent.VLC.displayName() + "组件",
        desc = "用于VLC播放内核，需下载后使用",
        valueContent = { componentStatusText(status) },
        checkIcon = remember(canRefresh) { { requestDeleteVlc(canRefresh) } },
        onClick = remember(isInstalled) { { selectVlcComponent(isInstalled, selectedPlayer) } },)
}

@Composable
private fun componentStatusText(status: ComponentStatus) {
    val text = when (status) {
        is ComponentStatus.Installed -> "已安装"
        is ComponentStatus.NotInstalled -> "未下载"
        is ComponentStatus.Downloading -> "下载中 ${(status.progress * 100).toInt()}%"
        is ComponentStatus.Verifying -> "校验中…"
        is ComponentStatus.Extracting -> "解压中…"
        is ComponentStatus.Error -> "下载失败"
    }
    Text(text)
}

/**
 * Starts a VLC download only when canRefresh is true; in any other state the tap is ignored.
 */
private fun requestDeleteVlc(canRefresh: Boolean) { if (canRefresh) NativeLibraryManager.startDownload(LibraryComponent.VLC) }

/**
 * Only an installed component can be selected, and selecting it opens the delete dialog.
 */
private fun selectVlcComponent(isInstalled: Boolean, selectedPlayer: MutableState<LibraryComponent?>) { if (isInstalled) selectedPlayer.value = LibraryComponent.VLC }


@Composable
private fun IjkPlayerItem(
    ijkState: State<ComponentStatus>,
    selectedPlayer: MutableState<LibraryComponent?>,
) {
    val status = ijkState.value
    val isInstalled = status is ComponentStatus.Installed
    val canRefresh = status is ComponentStatus.NotInstalled || status is ComponentStatus.Error
    ListItems(
        modifier = Modifier
            .fillMaxWidth(),
        name = LibraryComponent.IJK.displayName() + "组件",
        desc = "用于IjkPlayer播放内核，需下载后使用",
        valueContent = { ijkComponentStatusText(status) },
        checkIcon = remember(canRefresh) { { requestDeleteIjk(canRefresh) } },
        onClick = remember(isInstalled) { { selectIjkComponent(isInstalled, selectedPlayer) } },
    )
}

/**
 * Same mapping as componentStatusText, kept separately for the IJK row.
 */
@Composable
private fun ijkComponentStatusText(status: ComponentStatus) {
    val text = when (status) {
        is ComponentStatus.Installed -> "已安装"
        is ComponentStatus.NotInstalled -> "未下载"
        is ComponentStatus.Downloading -> "下载中 ${(status.progress * 100).toInt()}%"
        is ComponentStatus.Verifying -> "校验中…"
        is ComponentStatus.Extracting -> "解压中…"
        is ComponentStatus.Error -> "下载失败"
    }
    Text(text)
}

/**
 * IJK counterpart of requestDeleteVlc, with the same canRefresh rule.
 */
private fun requestDeleteIjk(canRefresh: Boolean) { if (canRefresh) NativeLibraryManager.startDownload(LibraryComponent.IJK) }

private fun selectIjkComponent(isInstalled: Boolean, selectedPlayer: MutableState<LibraryComponent?>) { if (isInstalled) selectedPlayer.value = LibraryComponent.IJK }
@Composable
private fun ComponentDeleteButton(scope: CoroutineScope, player: LibraryComponent, selectedPlayer: MutableState<LibraryComponent?>) =
    AppButton(
        onClick = remember(scope, player.ordinal) { { launchUninstall(scope, player, selectedPlayer) } },
    ) { Text("删除") }

private fun launchUninstall(scope: CoroutineScope, player: LibraryComponent, selectedPlayer: MutableState<LibraryComponent?>) {
    // Runs in the screen's remembered coroutine scope, which Compose cancels if the screen leaves
    // composition.
    scope.launch { NativeLibraryManager.deleteLibrary(player) }
    // Cleared right after launching, without waiting for the deletion, so the dialog closes while
    // the deletion may still be running.
    selectedPlayer.value = null
}
