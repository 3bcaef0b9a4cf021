/*
 * Groups app theme definitions under a name and description as one value.
 */
package top.fenvevik.mytv.tv.ui.screen.settings.categories

import kotlinx.serialization.Serializable
import top.fenvevik.mytv.tv.ui.screen.components.AppThemeDef

/**
 * Lets kotlinx.serialization encode and decode the whole group, nested themes included.
 */
@Serializable
data class AppThemeDefGroup(
    val name: String,
    val description: String,
    val list: List<AppThemeDef>,
)
