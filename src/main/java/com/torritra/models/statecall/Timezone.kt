/*
 * A time zone's name and description.
 */
package com.torritra.models.statecall

class Timezone(
    var name: String? = null,
    var description: String? = null
)
