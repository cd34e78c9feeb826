/*
 * Blurs through a RenderNode with a RenderEffect instead of processing pixels: blur records the
 * bitmap into the node and attaches a blur effect, returning the bitmap untouched, and drawBlurred
 * then draws the node so the effect applies at draw time. Canvases without hardware acceleration
 * can't draw a RenderNode, so they use a lazily built RenderScriptBlur, which needs the context
 * supplied through setContext.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

import compat.RenderNodeCreator;

public class RenderNodeBlur implements BlurAlgorithm {
  private final RenderNode renderNode = RenderNodeCreator.create("BlurViewNode");
  private int cachedWidth;
  private int cachedHeight;
  /**
   * Last radius passed to blur, reused by the software fallback.
   */
  private float blurRadius = 1f;

  public BlurAlgorithm fallbackAlgorithm;
  private Context context;

  @Override
  public float getBlurRadius() {
    // Used by the overlay as the downscale divisor, not as the blur radius.
    return 6f;
  }

  public Bitmap.Config getBitmapConfig() {
    return Bitmap.Config.ARGB_8888;
  }

  public boolean isAvailable() {
    return true;
  }

  public void drawBlurred(Canvas canvas, Bitmap blurredBitmap) {
    if (canvas.isHardwareAccelerated()) {
      canvas.drawRenderNode(renderNode);
    } else {
      if (fallbackAlgorithm == null) {
        fallbackAlgorithm = new RenderScriptBlur(context);
      }
      // The fallback blurs the bitmap in place with the last radius before drawing it.
      fallbackAlgorithm.blur(blurredBitmap, blurRadius);
      fallbackAlgorithm.drawBlurred(canvas, blurredBitmap);
    }
  }

  public void destroy() {
    renderNode.discardDisplayList();
    if (fallbackAlgorithm != null) {
      fallbackAlgorithm.destroy();
    }
  }

  public Bitmap blur(Bitmap bitmap, float blurRadius) {
    this.blurRadius = blurRadius;
    // Cached sizes start at 0, so the first non-empty bitmap sets the node bounds; they change
    // only when the bitmap size changes.
    if (bitmap.getHeight() != cachedHeight || bitmap.getWidth() != cachedWidth) {
      cachedHeight = bitmap.getHeight();
      cachedWidth = bitmap.getWidth();
      renderNode.setPosition(0, 0, cachedWidth, cachedHeight); // Create 1:1 mapping
    }
    renderNode.beginRecording().drawBitmap(bitmap, 0, 0, null);
    renderNode.endRecording();

    // MIRROR tiling makes the blur sample reflected content past the edges instead of fading to
    // transparent.
    renderNode.setRenderEffect(
            RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR)
    );
    return bitmap;
  }

  void setContext(Context context) {
    this.context = context;
  }
}
