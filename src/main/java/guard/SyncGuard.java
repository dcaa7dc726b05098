package guard;

/** Runs sections of work that must not interleave. */
public interface SyncGuard {
    interface Section<T> {
        T execute();
    }
}
