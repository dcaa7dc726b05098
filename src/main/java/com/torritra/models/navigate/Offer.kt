/*
 * Holds the profile's offering text.
 */
package com.torritra.models.navigate

class Offer(
    var offering: String? = null
)
