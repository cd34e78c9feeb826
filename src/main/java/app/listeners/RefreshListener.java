package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener of the data-binding classes: hands the refresh to its binding with the id of
 * the view it was set on.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback mListener;
    final int mSourceId;

    public RefreshListener(RefreshCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface RefreshCallback {
        void onRefresh(int sourceId);
    }
}
