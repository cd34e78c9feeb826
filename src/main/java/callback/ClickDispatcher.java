package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands the click to its binding with the id of the
 * view it was set on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickDispatcher(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
