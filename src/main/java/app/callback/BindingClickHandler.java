/*
 * Forwards a view click to a ClickCallback together with the id fixed at construction. One
 * callback can therefore serve many views and tell them apart by that id alone.
 */
package app.callback;

import android.view.View;

/**
 * A binding's click listener, as data binding's compiler would generate it: a click is handed
 * to the binding with the id of the view's source expression.
 */
public final class BindingClickHandler implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public BindingClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(sourceId, v);
    }
}
