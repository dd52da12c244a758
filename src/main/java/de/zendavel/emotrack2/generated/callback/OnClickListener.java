/*
 * Turns a View click into a call on a shared Listener, passing along a fixed source id so one
 * listener can tell which view fired.
 */
package de.zendavel.emotrack2.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    /**
     * Chosen by whoever builds this object and passed back unchanged on each click.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
