/*
 * Adds text-assist items to an Android Menu from a TextClassification: either one item for the
 * classification itself or one for a chosen RemoteAction. Every item goes into the
 * android.R.id.textAssist group. Its click listener hands off to z3e.a and returns true, so the
 * menu treats the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextAssistMenuHelper {
    public static final TextAssistMenuHelper INSTANCE = new TextAssistMenuHelper();

    public static boolean onActionItemClick(RemoteAction action, MenuItem item) {
        z3e.a.b(action.getActionIntent());
        return true;
    }

    public static boolean onClassificationItemClick(Context context, TextClassification classification, MenuItem item) {
        z3e.a.a(context, classification);
        return true;
    }

    public final void addClassificationItem(
            Menu menu,
            int order,
            Context context,
            TextClassification classification,
            Drawable icon
    ) {
        // The classification item always takes the textAssist id and always shows as an action,
        // with the classification label as its title.
        MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(icon);
        item.setOnMenuItemClickListener((MenuItem it) -> onClassificationItemClick(context, classification, it));
    }

    // A negative action index adds the classification itself instead of one of its actions.
    public final void addAssistMenuItem(
            Menu menu,
            int order,
            Context context,
            TextClassification classification,
            int actionIndex,
            Drawable icon
    ) {
        if (actionIndex < 0) {
            addClassificationItem(menu, order, context, classification, icon);
            return;
        }
        // Index 0 makes the primary item. Index 2, for example, adds getActions().get(2) as a
        // secondary item, and an index at or past the list size makes List.get throw
        // IndexOutOfBoundsException.
        addActionItem(menu, order, actionIndex == 0, classification.getActions().get(actionIndex), icon);
    }

    public final void addActionItem(Menu menu, int order, boolean primary, RemoteAction action, Drawable icon) {
        // Only the primary action takes the textAssist id and shows as an action; others use
        // Menu.NONE and stay in the overflow. A null icon leaves the item without one.
        int itemId = primary ? android.R.id.textAssist : Menu.NONE;
        MenuItem item = menu.add(android.R.id.textAssist, itemId, order, action.getTitle());
        item.setShowAsAction(primary
                ? MenuItem.SHOW_AS_ACTION_ALWAYS
                : MenuItem.SHOW_AS_ACTION_NEVER);
        if (icon != null) {
            item.setIcon(icon);
        }
        item.setOnMenuItemClickListener((MenuItem it) -> onActionItemClick(action, it));
    }
}
