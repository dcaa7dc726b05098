/*
 * Gives app.contest.ContestAdapter a second name here; it creates no new type.
 */
package contest

typealias ContestItemAdapter = app.contest.ContestAdapter
