/*
 * Renders a blurred copy of a target view group's content behind a view. Construction sizes a
 * downscaled bitmap through BlurSizer and registers a pre-draw listener on the target; before each
 * frame redraw paints the target into that bitmap through a BlurCanvas offset to the view's
 * position, then hands it to the BlurAlgorithm. draw scales the bitmap back up to the view size,
 * lets the algorithm paint it and tints it with the overlay color. The ready flag, set only after
 * a bitmap exists and cleared by destroy, gates both redraw and draw.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class BlurViewOverlay implements BlurOverlay {
  final View blurView;
  private final ViewGroup blurTarget;
  private final BlurAlgorithm blurAlgorithm;
  private final int[] parentLocation = new int[2];
  private final int[] viewLocation = new int[2];

  private Drawable overlay;
  private Bitmap blurredBitmap;
  private BlurCanvas blurCanvas;
  private boolean ready;
  /**
   * Radius passed to the algorithm's blur; separate from the algorithm's getBlurRadius, which only
   * sets the downscale divisor.
   */
  private float blurRadius = 16f;
  private int overlayColor;

  private boolean enabled = true;

  /**
   * Returning true lets the frame proceed; while registered, the blur is refreshed just before
   * each frame.
   */
  private final ViewTreeObserver.OnPreDrawListener preDrawListener =
          new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              redraw();
              return true;
            }
          };

  public BlurViewOverlay(View blurView, ViewGroup blurTarget, int overlayColor,
                         BlurAlgorithm blurAlgorithm) {
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.overlayColor = overlayColor;

    this.blurAlgorithm = blurAlgorithm;
    // RenderNodeBlur needs a Context to build its software fallback lazily.
    if (blurAlgorithm instanceof RenderNodeBlur) {
      ((RenderNodeBlur)blurAlgorithm).setContext(blurView.getContext());
    }
    // The measured size may still be zero here, in which case resize marks the view as not drawing
    // and leaves ready false.
    resize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
  }

  private void blurBitmap() {
    // The returned bitmap replaces the field; when the algorithm reports itself unavailable, the
    // canvas is rebound to that bitmap so later redraws paint into it.
    blurredBitmap  = blurAlgorithm.blur(blurredBitmap, blurRadius);
    if (!blurAlgorithm.isAvailable()) {
      blurCanvas.setBitmap(blurredBitmap);
    }
  }

  /**
   * Maps target coordinates into bitmap space: a target point p lands at (p - offset) / ratio. For
   * a view 200 px below the target's top with ratio 5.625, target y 200 maps to bitmap y 0, so
   * only the region behind the view fills the bitmap.
   */
  private void updateCanvasMatrix() {
    blurTarget.getLocationOnScreen(parentLocation);
    blurView.getLocationOnScreen(viewLocation);
    final int dx = viewLocation[0] - parentLocation[0];
    final int dy = viewLocation[1] - parentLocation[1];

    final float rScaleFactorY = (float)blurView.getHeight() / blurredBitmap.getHeight();
    final float rScaleFactorX = (float)blurView.getWidth() / blurredBitmap.getWidth();

    blurCanvas.translate(-dx / rScaleFactorX, -dy / rScaleFactorY);
    blurCanvas.scale(1 / rScaleFactorX, 1 / rScaleFactorY);
  }

  @Override
  public BlurSettings setAutoUpdate(boolean enabled) {
    // Removing first keeps the listener registered at most once, however often this is called.
    blurTarget.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    if (enabled) {
      blurTarget.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
    return this;
  }

  @Override
  public void rebuild() {
    resize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
  }

  /**
   * Returns false and paints nothing when handed a BlurCanvas, so drawing the target into the
   * bitmap during redraw does not paint the blur into its own source; otherwise returns true,
   * including when disabled or not ready.
   */
  public boolean draw(Canvas input) {
    if (enabled && ready) {
      if (input instanceof BlurCanvas) {
        return false;
      }
      final float scaleFactorH = (float)blurView.getHeight() / blurredBitmap.getHeight();
      final float scaleFactorW = (float)blurView.getWidth() / blurredBitmap.getWidth();
      input.save();

      // Scaling by the view-to-bitmap ratio makes the small bitmap fill the view, e.g. 1080/192 =
      // 5.625 horizontally.
      input.scale(scaleFactorW, scaleFactorH);

      blurAlgorithm.drawBlurred(input, blurredBitmap);

      input.restore();
      // The tint is drawn after restore, so it covers the canvas unscaled.
      if (overlayColor != Color.TRANSPARENT) {
        input.drawColor(overlayColor);
      }
    }
    return true;
  }

  @Override
  public BlurSettings setEnabled(boolean enabled) {
    this.enabled = enabled;
    // Disabling also unregisters the pre-draw listener; invalidate repaints the view with or
    // without the blur.
    setAutoUpdate(enabled);
    blurView.invalidate();

    return this;
  }

  @Override
  public void destroy() {
    setAutoUpdate(false);
    blurAlgorithm.destroy();
    // Clearing ready turns later draw and redraw calls into no-ops.
    ready = false;
  }

  @Override
  public BlurSettings setBlurRadius(float radius) {
    // Takes effect on the next redraw; nothing is re-rendered here.
    this.blurRadius = radius;
    return this;
  }

  void resize(int measuredWidth, int measuredHeight) {
    // Registers the pre-draw listener on every resize regardless of enabled; redraw still checks
    // enabled.
    setAutoUpdate(true);
    BlurSizer sizer = new BlurSizer(blurAlgorithm.getBlurRadius());
    if (sizer.isTooSmall(measuredWidth, measuredHeight)) {
      // When a dimension divides down to zero the view skips drawing, and the previous bitmap and
      // ready state stay as they were.
      blurView.setWillNotDraw(true);
      return;
    } else {
      blurView.setWillNotDraw(false);
    }

    BlurSizer.BlurSize size = sizer.computeSize(measuredWidth, measuredHeight);

    // A fresh bitmap and canvas are built on each resize and rendered once right away, so the
    // first frame has content.
    blurredBitmap = Bitmap.createBitmap(size.width, size.height, blurAlgorithm.getBitmapConfig());
    blurCanvas = new BlurCanvas(blurredBitmap);
    ready = true;
    redraw();
  }

  void redraw() {
    if (enabled && ready) {
      if (overlay == null) {
        // With no overlay drawable the bitmap is cleared to transparent before the target is
        // painted over it.
        blurredBitmap.eraseColor(Color.TRANSPARENT);
      } else {
        overlay.draw(blurCanvas);
      }
      // save and restore bracket the offset matrix so translations don't pile up across redraws.
      blurCanvas.save();
      updateCanvasMatrix();
      blurTarget.draw(blurCanvas);
      blurCanvas.restore();
      blurBitmap();
    }
  }
}
