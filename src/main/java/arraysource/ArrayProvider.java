/*
 * Declares two accessors that return b_2 arrays; Defaults.emptyArrays ignores its argument and
 * returns the single shared EmptyArrays.EMPTY.
 */
package arraysource;

public interface ArrayProvider extends bm.b_2 {
   bm.b_2[] firstKeys();

   bm.b_2[] secondKeys();

   public abstract static class Defaults {
      public static bm.b_2[] emptyArrays(ArrayProvider provider) {
         return EmptyArrays.EMPTY;
      }
   }
}
