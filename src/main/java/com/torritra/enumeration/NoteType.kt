/*
 * Kinds of note; ATTENDEE is the only one defined.
 */
package com.torritra.enumeration

enum class NoteType {
    ATTENDEE
}
