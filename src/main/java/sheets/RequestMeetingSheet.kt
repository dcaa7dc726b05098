/*
 * Adds nothing to the base sheet and behaves exactly as BaseSheet.
 */
package sheets

class RequestMeetingSheet : BaseSheet()
