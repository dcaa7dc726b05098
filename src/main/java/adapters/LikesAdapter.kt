/*
 * Gives the sessions ItemListAdapter a second name in this package.
 */
package adapters

typealias LikesAdapter = app.sessions.ItemListAdapter
