/*
 * A BaseSheet subclass that adds nothing, so it shows just the base title, message and close icon.
 */
package sheets

class AttendeeActionsSheet : BaseSheet()
