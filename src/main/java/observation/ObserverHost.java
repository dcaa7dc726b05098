/*
 * Declares no members, so any class may implement it freely.
 */
package observation;

public interface ObserverHost {
}
