/*
 * Lets code name app.sessions.OptionsListAdapter as SpeakerRepository instead.
 */
package adapters

typealias SpeakerRepository = app.sessions.OptionsListAdapter
