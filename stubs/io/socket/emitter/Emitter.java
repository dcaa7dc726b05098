// Stands in for the socket.io Java client's Emitter (no registry serves the client here): listeners per event name.
package io.socket.emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Emitter {
    public interface Listener {
        void call(Object... args);
    }

    private final Map<String, List<Listener>> listeners = new HashMap<>();

    public synchronized Emitter on(String event, Listener listener) {
        List<Listener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        list.add(listener);
        return this;
    }

    public synchronized Emitter off(String event) {
        listeners.remove(event);
        return this;
    }

    public Emitter emit(String event, Object... args) {
        List<Listener> list;
        synchronized (this) {
            list = listeners.containsKey(event) ? new ArrayList<>(listeners.get(event)) : new ArrayList<Listener>();
        }
        for (Listener listener : list) {
            listener.call(args);
        }
        return this;
    }
}
