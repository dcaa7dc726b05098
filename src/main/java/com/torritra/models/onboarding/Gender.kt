/*
 * Selectable gender option. isSelected mirrors selected, and its Java setter is renamed so it does
 * not clash with setSelected. toString gives the name, or an empty string.
 */
package com.torritra.models.onboarding

import java.io.Serializable

class Gender(var name: String? = null, var selected: Boolean = false) : Serializable {
    @set:JvmName("setSelectedAlias")
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }

    override fun toString() = name ?: ""
}
