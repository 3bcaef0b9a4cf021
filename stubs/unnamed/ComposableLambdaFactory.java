// Stand-in name: androidx.compose.runtime.internal.ComposableLambdaKt under another name; see az1.
package unnamed;

public final class ComposableLambdaFactory extends az1 {
}
