/*
 * Holds one shared zero-length b_2 array, created once in the static initializer.
 */
package arraysource;

public abstract class EmptyArrays {
   public static final bm.b_2[] EMPTY;

   static {
      EMPTY = new bm.b_2[0];
   }
}
