/*
 * Exposes six padding and margin resource ids as non-final static ints. Because they are not
 * final, they are not compile-time constants and callers read them at run time.
 */
package resourceids;

public abstract class DimenIdsB {
   public static int paddingSmall = 2131165451;
   public static int paddingMedium = 2131165452;
   public static int paddingLarge = 2131165453;
   public static int marginSmall = 2131165466;
   public static int marginMedium = 2131165467;
   public static int marginLarge = 2131165468;
}
