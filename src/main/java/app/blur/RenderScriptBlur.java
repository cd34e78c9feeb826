/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur script. The output allocation is
 * cached and rebuilt only when the bitmap size changes, while an input allocation is made and
 * released on every call. destroy releases the script, the RenderScript context and the cached
 * allocation.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurAlgorithm {
  private final RenderScript renderScript;
  private final ScriptIntrinsicBlur blurScript;
  /**
   * Bitmap filtering smooths the small bitmap when the target canvas is scaled up.
   */
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  private Allocation blurAllocation;
  /**
   * -1 never matches a real size, so the first blur always allocates.
   */
  private int cachedWidth = -1;
  private int cachedHeight = -1;

  public RenderScriptBlur(Context context) {
    renderScript = RenderScript.create(context);
    // U8_4 matches the four 8-bit channels of the ARGB_8888 config returned by getBitmapConfig.
    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
  }

  private boolean isSameSize(Bitmap bitmap) {
    return bitmap.getHeight() == cachedHeight && bitmap.getWidth() == cachedWidth;
  }

  @Override
  public float getBlurRadius() {
    return 6f;
  }

  @Override
  public Bitmap.Config getBitmapConfig() {
    return Bitmap.Config.ARGB_8888;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public void drawBlurred(Canvas canvas, Bitmap bitmap) {
    canvas.drawBitmap(bitmap, 0, 0, paint);
  }

  @Override
  public final void destroy() {
    blurScript.destroy();
    renderScript.destroy();
    if (blurAllocation != null) {
      blurAllocation.destroy();
    }
  }

  @Override
  public Bitmap blur(Bitmap bitmap, float blurRadius) {
    Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
    if (!isSameSize(bitmap)) {
      if (blurAllocation != null) {
        blurAllocation.destroy();
      }

      blurAllocation = Allocation.createTyped(renderScript, input.getType());
      cachedWidth = bitmap.getWidth();
      cachedHeight = bitmap.getHeight();
    }
    // ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws outside that range.
    blurScript.setRadius(blurRadius);
    blurScript.setInput(input);
    blurScript.forEach(blurAllocation);
    // The result is copied back into the input bitmap, which is also the returned value.
    blurAllocation.copyTo(bitmap);
    input.destroy();
    return bitmap;
  }
}
