// Stand-in name: kotlin.text.Charsets as the decompiled code names it.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetDefaults {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
