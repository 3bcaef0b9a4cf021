// Stand-in name: obfuscated androidx.compose.foundation.layout.BoxScopeInstance (ke0; a is the instance). See
// BoxScopeObject.
package unnamed;

public final class ke0 extends BoxScopeObject {
    public static final ke0 a = new ke0();
}
