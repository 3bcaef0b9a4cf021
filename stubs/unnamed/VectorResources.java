// Stand-in name: androidx.compose.ui.res.VectorResources_androidKt under another name; see u2f.
package unnamed;

public final class VectorResources extends u2f {
}
