/*
 * Empty interface with no members, usable only as a type.
 */
package chat;

public interface ChatListener {
}
