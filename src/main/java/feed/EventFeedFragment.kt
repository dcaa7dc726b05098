/*
 * Lets this package use app.ui.sheet.FeedFragment under the name EventFeedFragment.
 */
package feed

typealias EventFeedFragment = app.ui.sheet.FeedFragment
