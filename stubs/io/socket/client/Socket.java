// Stands in for the socket.io Java client's Socket (no registry serves the client here): a local socket whose emits reach its own listeners.
package io.socket.client;

import io.socket.emitter.Emitter;

public class Socket extends Emitter {
    public static final String EVENT_CONNECT = "connect";
    public static final String EVENT_DISCONNECT = "disconnect";

    private boolean connected;

    public Socket connect() {
        if (!connected) {
            connected = true;
            emit(EVENT_CONNECT);
        }
        return this;
    }

    public Socket disconnect() {
        if (connected) {
            connected = false;
            emit(EVENT_DISCONNECT);
        }
        return this;
    }

    public boolean connected() { return connected; }
}
