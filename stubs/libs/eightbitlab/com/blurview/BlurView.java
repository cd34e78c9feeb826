// Stands in for BlurView (eightbitlab.com.blurview, served by no registry here): a FrameLayout that
// lays out its children and draws them over a blurred copy of the view group it is set up with.
// The blurring itself is the project's own code in app.blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.blur.BlurAlgorithm;
import app.blur.BlurOverlay;
import app.blur.BlurSettings;
import app.blur.BlurViewOverlay;
import app.blur.NoOpBlurOverlay;

public class BlurView extends FrameLayout {

  BlurOverlay blurController = new NoOpBlurOverlay();

  private int overlayColor = Color.TRANSPARENT;

  public BlurView(Context context) {
    super(context);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void draw(Canvas canvas) {
    boolean shouldDraw = blurController.draw(canvas);
    if (shouldDraw) {
      super.draw(canvas);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    blurController.rebuild();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    blurController.setAutoUpdate(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    blurController.setAutoUpdate(true);
  }

  /**
   * Blurs what rootView draws behind this view with the given algorithm.
   */
  public BlurSettings setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
    blurController.destroy();
    blurController = new BlurViewOverlay(this, rootView, overlayColor, algorithm);
    return blurController;
  }
}
