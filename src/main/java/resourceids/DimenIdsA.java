/*
 * Exposes a single resource id, itemSpacing, as a non-final static int.
 */
package resourceids;

public abstract class DimenIdsA {
   public static int itemSpacing = 2130969758;
}
