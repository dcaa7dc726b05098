/*
 * Appends id and then name to pairs, and label to list, so pairs grows by two entries per call.
 */
package app.onboarding.listeners;

import java.util.ArrayList;
import java.util.List;

public final  class PairListUtils {

    public static void addPairs(List pairs, String id, String name, List list, String label) {
        pairs.add(id);
        pairs.add(name);
        list.add(label);
    }
}
