// Stand-in name: androidx.compose.ui.res.StringResources_androidKt under another name; see rqd.
package unnamed;

public final class StringResolver_androidKt extends rqd {
}
