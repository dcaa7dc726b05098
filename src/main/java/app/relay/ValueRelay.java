package app.relay;

/** Passes each value it is given on to its listeners. */
public interface ValueRelay {
    void publish(Object value);
}
