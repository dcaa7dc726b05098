/*
 * Another name for app.dispatch.ActivityRef with its type argument left open.
 */
package event

typealias EventActivityRef = app.dispatch.ActivityRef<*>
