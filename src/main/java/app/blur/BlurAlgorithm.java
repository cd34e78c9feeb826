/*
 * Contract for blur backends: downscale factor, bitmap config, blurring, drawing the result and
 * releasing resources.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {
  float getBlurRadius();

  Bitmap.Config getBitmapConfig();

  boolean isAvailable();

  void drawBlurred(Canvas canvas, Bitmap bitmap);

  void destroy();

  Bitmap blur(Bitmap bitmap, float r);
}
