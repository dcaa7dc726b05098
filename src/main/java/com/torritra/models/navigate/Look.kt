/*
 * Holds the profile's looking-for text.
 */
package com.torritra.models.navigate

class Look(
    var lookingFor: String? = null
)
