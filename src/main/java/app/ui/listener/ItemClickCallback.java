package app.ui.listener;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands the click to its binding with the id of the
 * view it was set on.
 */
public final class ItemClickCallback implements View.OnClickListener {
  final Listener listener;

  final int viewId;

  public ItemClickCallback(Listener listener, int viewId) {
    this.listener = listener;
    this.viewId = viewId;
  }

  public void onClick(View view) {
    this.listener.onItemClick(viewId, view);
  }

  public static interface Listener {
    void onItemClick(int viewId, View view);
  }
}
