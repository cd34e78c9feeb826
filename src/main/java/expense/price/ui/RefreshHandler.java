package expense.price.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of the data-binding classes: hands the refresh to its binding with the
 * id of the layout it was set on.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public RefreshHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.handleRefresh(mSourceId);
    }

    public interface Listener {
        void handleRefresh(int sourceId);
    }
}
