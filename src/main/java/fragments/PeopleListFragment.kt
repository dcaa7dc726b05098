/*
 * Lets this package refer to app.ui.PeopleFragment as PeopleListFragment.
 */
package fragments

typealias PeopleListFragment = app.ui.PeopleFragment
