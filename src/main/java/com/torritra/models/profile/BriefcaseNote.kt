/*
 * One briefcase note: its id and text.
 */
package com.torritra.models.profile

class BriefcaseNote(var id: String? = null, var note: String? = null)
