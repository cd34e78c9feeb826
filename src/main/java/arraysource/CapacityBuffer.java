/*
 * Abstract buffer with a settable capacity; the static ensureCapacity works out either the
 * requested or a default capacity and passes it to setCapacity.
 */
package arraysource;

public abstract class CapacityBuffer {
   public abstract Object current();

   public abstract void setCapacity(int capacity);

   // Bit 0 of mask selects the default capacity of size() + 1.
   public static void ensureCapacity(CapacityBuffer buffer, int capacity, int mask, Object handler) {
      // A non-null handler is rejected with UnsupportedOperationException before any capacity is
      // set.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
      }
      // Example: with size() 4 and mask 1 the capacity argument is ignored and 5 is set; with mask
      // 0 the capacity passes through unchanged.
      int actualCapacity = (mask & 1) != 0 ? buffer.size() + 1 : capacity;
      buffer.setCapacity(actualCapacity);
   }

   public abstract int size();
}
