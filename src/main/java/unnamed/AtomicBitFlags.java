package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility methods for managing atomic bit flags.
 */
public abstract class AtomicBitFlags {

  /**
   * Tries to acquire bits from the given integer state {@code atomic}.
   *
   * <p>The bits are acquired only if none of the bits in {@code mask} are set in {@code atomic}.
   * If the bits are successfully acquired, the method returns the new integer with the acquired
   * bits set. If the bits cannot be acquired, the method returns 0.
   *
   * @param atomic The atomic integer state.
   * @param mask The bitmask for the bits to be acquired.
   * @return The integer state with the acquired bits set, or 0 if the bits cannot be acquired.
   */
  public static final int tryAcquireBits(AtomicInteger atomic, int mask) {
    // Loop until the bits have been atomically acquired or cannot be acquired.
    int oldState;
    int newState;
    // With mask 0 nothing can conflict, so the current state comes back as is. That value is 0
    // when no bits are set.
    do {
      oldState = atomic.get();
      // All or nothing: a single overlapping bit fails the whole request and leaves the state as
      // it was.
      if ((oldState & mask) != 0) {
        // Some of the bits are already set, so they cannot be acquired.
        return 0;
      }
      // Create a new integer with the acquired bits set.
      newState = oldState | mask;
      // Only update if no other thread changed the state in the meantime.
    } while (!atomic.compareAndSet(oldState, newState));

    // Return the new state with the acquired bits set.
    return newState;
  }
}
