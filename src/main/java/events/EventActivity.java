package events;

/** Holds the listener type the dispatcher can be handed as. */
public interface EventActivity {
    interface Listener {
    }
}
