/*
 * A view subclass that seals bind and unbind as final and passes both straight to the parent, so
 * further subclasses cannot override them.
 */
package unnamed;

import android.content.Context;

public class ContextAwareView extends ContextBaseView {

    public ContextAwareView(Context context) {
        super(context);
    }

    @Override
    public final void onBind(ViewBinding viewBinding) {
        super.onBind(viewBinding);
    }

    @Override
    public final void onUnbind(ViewState viewState) {
        super.onUnbind(viewState);
    }
}
