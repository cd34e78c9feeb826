/*
 * Click listener that forwards to a callback with the clicked view and a position fixed at
 * construction.
 */
package app.ui.listener;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
  final ItemClickCallback callback;

  final int position;

  public ClickPositionListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  public void onClick(View view) {
    // The position is the one captured at construction; it is not looked up again on click.
    this.callback.onItemClick(position, view);
  }

  public static interface ItemClickCallback {
    void onItemClick(int position, View view);
  }
}
