/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package actions;

public interface ActionHandler {
}
