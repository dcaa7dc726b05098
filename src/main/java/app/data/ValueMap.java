/*
 * Holds label/value entries in insertion order; find scans them and returns the first whose label
 * equals the argument, a null label matching null, or else null.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValueMap {
    public final List<Entry> entries = new ArrayList<>();

    public Entry find(String label) {
        for (Entry entry : entries) {
            if (Objects.equals(entry.label, label)) return entry;
        }
        return null;
    }

    public static class Entry {
        public String label;
        public Object value;
    }
}
