package store;

/** Removes stale entries from a store and tells what it removed. */
public interface StoreCleaner {
    Object cleanUp();
}
