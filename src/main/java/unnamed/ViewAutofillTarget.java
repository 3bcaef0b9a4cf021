/*
 * Binds a View to an autofill callback, marking the view important for autofill and requiring a
 * non-null AutofillId at construction.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public final class ViewAutofillTarget implements AutofillTarget {
    public AutofillId autofillId;
    public final AutofillHandler callback;
    public final View view;

    public ViewAutofillTarget(View view, AutofillHandler callback) {
        this.view = view;
        this.callback = callback;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the framework includes this view when building
        // autofill structure.
        view.setImportantForAutofill(1);
        AutofillIdWrapper wrapper = ViewAutofill.getAutofillId(view);
        AutofillId autofillId = null;
        if (wrapper != null) {
            autofillId = wrapper.toAutofillId();
        }
        // A missing wrapper or null conversion ends in a throw, so construction never completes
        // with a null autofillId.
        if (autofillId == null) {
            StateChecks.fail("Required value was null.");
            Unreachable.signal();
            throw null;
        }
        this.autofillId = autofillId;
    }

    @Override
    public AutofillHandler getCallback() {
        return this.callback;
    }

    public AutofillId getAutofillId() {
        return this.autofillId;
    }

    public View getView() {
        return this.view;
    }
}
