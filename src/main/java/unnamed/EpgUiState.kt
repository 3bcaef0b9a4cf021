package unnamed

/** What EpgViewModel shows: loading (with its message), the loaded channel groups with their EPG, or an error. */
sealed class EpgUiState {
    data class Loading(val message: String = "") : EpgUiState()

    /** [data]: the channel groups, after the channel-list rules once the EPG is in; [mode]: their EPG. */
    data class Loaded(val data: ChannelGroupList, val mode: EpgList = EpgList()) : EpgUiState()

    data class Error(val message: String?) : EpgUiState()
}
