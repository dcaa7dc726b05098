/*
 * Gives the profile field text watcher a second name for callers.
 */
package app.onboarding.listeners

typealias ProfileTextWatcher = ProfileFieldTextWatcher
