package callback;

/** A callback the dispatcher can be handed as. */
public interface Callback {
}
