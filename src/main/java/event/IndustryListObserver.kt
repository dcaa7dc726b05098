/*
 * Another name for app.dispatch.ResponseDispatcher; both names denote one type.
 */
package event

typealias IndustryListObserver = app.dispatch.ResponseDispatcher
