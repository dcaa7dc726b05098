package seek;

/** Seeks by binary search over target times. */
public interface SearchSeeker {
    interface TimeConverter {
        long toTargetTime(long timeUs);
    }
}
