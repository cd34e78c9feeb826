/*
 * Computes the size of the downscaled bitmap that holds the blur source. The constructor's value
 * is used as a divisor: the view width is divided by it and rounded up to a multiple of 64, and
 * the height follows from the resulting horizontal ratio, so both axes share one scale factor.
 * isTooSmall is checked before computeSize, since computeSize divides by the rounded width.
 */
package app.blur;

public class BlurSizer {
  private final float scaleFactor;

  public BlurSizer(float blurRadius) {
    this.scaleFactor = blurRadius;
  }

  /**
   * Rounds up, so any positive dimension yields at least 1 and a zero dimension yields 0.
   */
  private int scaleDown(float point) {
    return (int)Math.ceil(point / scaleFactor);
  }

  /**
   * Rounds a non-negative value up to the next multiple of 64, e.g. 180 becomes 192 while 128
   * stays 128.
   */
  private int alignTo64(int r) {
    int type = 64;
    int remainder = r % type;
    return remainder == 0 ? r : r - remainder + type;
  }

  boolean isTooSmall(int measuredWidth, int measuredHeight) {
    return scaleDown(measuredHeight) == 0 || scaleDown(measuredWidth) == 0;
  }

  /**
   * Example with divisor 6 and a 1080x600 view: 1080/6 = 180, aligned to 192; ratio 1080/192 =
   * 5.625; height ceil(600/5.625) = ceil(106.67) = 107, giving 192x107 with factor 5.625.
   */
  BlurSize computeSize(int measuredWidth, int measuredHeight) {
    int heightRounded = scaleDown(measuredWidth);
    int widthRounded = alignTo64(heightRounded);
    float scaleFactorX = (float)measuredWidth / widthRounded;
    heightRounded = (int)Math.ceil(measuredHeight / scaleFactorX);
    return new BlurSize(widthRounded, heightRounded, scaleFactorX);
  }

  /**
   * Immutable value holding bitmap width, height and the view-to-bitmap scale factor.
   */
  static class BlurSize {
    final int width;
    final int height;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      BlurSize size = (BlurSize)o;
      if (width != size.width) {
        return false;
      }
      if (height != size.height) {
        return false;
      }
      // Float.compare tells 0.0 from -0.0 and treats NaN as equal to itself.
      return Float.compare(size.scaleFactor, scaleFactor) == 0;
    }

    @Override
    public int hashCode() {
      int result = width;
      result = 31 * result + height;
      // Both signs of zero hash to 0 here.
      result = 31 * result + (scaleFactor != +0.0f ? Float.floatToIntBits(scaleFactor) : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Size{"
              + "width="
              + width
              + ", height="
              + height
              + ", scaleFactor="
              + scaleFactor
              + '}';
    }

    final float scaleFactor;

    BlurSize(int width, int height, float scaleFactor) {
      this.width = width;
      this.height = height;
      this.scaleFactor = scaleFactor;
    }
  }
}
