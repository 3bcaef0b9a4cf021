// Stand-in name: androidx.compose.runtime.ComposerKt trace calls under another name; see qp2.
package unnamed;

public final class CompositionTracing extends qp2 {
}
