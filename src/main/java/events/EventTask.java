package events;

/** A task whose dispatcher kind has no callback here. */
public interface EventTask {
}
