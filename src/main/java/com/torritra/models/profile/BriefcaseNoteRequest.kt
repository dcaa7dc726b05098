/*
 * Creates or changes a note: noteId, its text and the action string.
 */
package com.torritra.models.profile

class BriefcaseNoteRequest(var noteId: String? = null, var note: String? = null, var action: String? = null)
