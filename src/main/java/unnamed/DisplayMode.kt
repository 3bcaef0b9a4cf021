package unnamed

import kotlinx.serialization.Serializable

/** How the player fits the picture to the screen. */
@Serializable
enum class DisplayMode(val label: String) {
    ORIGINAL("原始"),
    FILL("填充"),
    CROP("裁剪"),
    FOUR_THREE("4:3"),
    SIXTEEN_NINE("16:9"),
    WIDE("2.35:1"),
}
