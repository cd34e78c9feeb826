/*
 * Holds a one-element styleable attribute array and a default attribute int, which starts at 0.
 */
package app.blur;

public abstract class BlurAttrs {
  public static int[] styleableAttrs = {2130968717};
  public static int defaultAttr;
}
