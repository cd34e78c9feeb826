/*
 * Swipe-refresh listener that forwards each refresh to a callback with a position fixed at
 * construction.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RefreshCallback callback;

  final int position;

  public RefreshListener(RefreshCallback refreshCallback, int position) {
    this.callback = refreshCallback;
    this.position = position;
  }

  public void onRefresh() {
    // The stored position is passed unchanged on every refresh.
    this.callback.onRefreshAt(position);
  }

  public static interface RefreshCallback {
    void onRefreshAt(int position);
  }
}
