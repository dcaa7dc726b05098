/*
 * A feature: its name, type and an active flag held as a string.
 */
package com.torritra.models.statecall

class FeaturesItem(
    var name: String? = null,
    var type: String? = null,
    var isActive: String? = null
)
