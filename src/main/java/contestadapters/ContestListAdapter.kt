/*
 * Lets ContestAdapter be referred to as ContestListAdapter; same class.
 */
package contestadapters

typealias ContestListAdapter = ContestAdapter
