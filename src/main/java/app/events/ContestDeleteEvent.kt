/*
 * Event holding one mutable entry id that defaults to null.
 */
package app.events

class ContestDeleteEvent(var entryId: String? = null)
