/*
 * Sums dropped-event counts under a key made of the log source and the reason, joined by a slash.
 */
package store;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

import codec.PayloadFormat;

/** Counts the events dropped from the store, by log source and reason. */
public class EventStore {
    public static final PayloadFormat DEFAULT_FORMAT = new PayloadFormat("proto");
    public final Map<String, Long> dropped = new HashMap<>();

    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = dropped.get(key);
        // Example: counts 3 and then 2 for the same source and reason leave 5 under one key; a
        // null source appears as "null" in the key.
        dropped.put(key, old == null ? count : old + count);
    }

    public interface Function<T, U> {
        U apply(T t);
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        /**
         * The third argument is ignored.
         */
        public MetadataEntry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
