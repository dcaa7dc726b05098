/*
 * Declares no members, so implementing it requires no methods.
 */
package menu;

public interface MenuHost {
}
