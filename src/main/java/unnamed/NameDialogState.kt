package unnamed

/** What the multi-view name dialog is for: saving the grid as a new scheme, or renaming a saved one. */
enum class NameDialogMode { Save, Rename }

/** A pending name dialog: its [mode], the scheme it renames ([schemeId], null for a save) and the name it starts from. */
data class NameDialogState(val mode: NameDialogMode, val schemeId: String? = null, val initialName: String = "") {
    /** The constructor with its default mask (bits 2, 4: schemeId, initialName), as Java calls it. */
    constructor(mode: NameDialogMode, schemeId: String?, initialName: String?, mask: Int, marker: Any?) : this(
        mode, if (mask and 2 != 0) null else schemeId, if (mask and 4 != 0 || initialName == null) "" else initialName,
    )
}
