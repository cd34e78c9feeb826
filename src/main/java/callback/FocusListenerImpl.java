package callback;

import android.view.View;

/**
 * Focus listener of the data-binding classes: hands the focus change to its binding with the id of
 * the view it was set on.
 */
public final class FocusListenerImpl implements View.OnFocusChangeListener {
    final ClickHandler mListener;
    final int mSourceId;

    public FocusListenerImpl(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener.onFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface ClickHandler {
        void onFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1);
    }
}
