/*
 * Holds a list of briefcase notes, or null.
 */
package com.torritra.models.profile

class BriefcaseNoteResponse(var list: List<BriefcaseNote>? = null)
