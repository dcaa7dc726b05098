/*
 * A member group: its id and attendance type string.
 */
package com.torritra.models.statecall

class MemberGroupItem(
    var id: String? = null,
    var attendanceType: String? = null
)
