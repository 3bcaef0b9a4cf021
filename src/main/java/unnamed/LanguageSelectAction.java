/*
 * Callback bound to one label; a() applies the code that map holds for the label and then runs
 * onBack.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class LanguageSelectAction implements q75 {
    public final Context context;
    public final Map map;
    public final String language;
    public final q75 onBack;

    public LanguageSelectAction(Context context2, Map map2, String str, q75 bodyProvider) {
        this.context = context2;
        this.map = map2;
        this.language = str;
        this.onBack = bodyProvider;
    }

    @Override
    public Object a() {
        selectLanguage();
        return ove.a;
    }

    // Applies the language code mapped to the chosen label, then notifies the caller.
    public final void selectLanguage() {
        // A label that is missing from the map passes null, since Map.get returns null for an
        // absent key.
        AppLanguage.apply(this.context, (String) this.map.get(this.language));
        this.onBack.a();
    }
}
