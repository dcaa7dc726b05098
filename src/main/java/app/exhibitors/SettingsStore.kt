/*
 * Lets app.exhibitors name settings.SettingsStore without importing its package.
 */
package app.exhibitors

typealias SettingsStore = settings.SettingsStore
