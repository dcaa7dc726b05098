/*
 * A timezone with its name, description and selection flag, unselected by default.
 */
package com.torritra.models.onboarding

class Timezone(var name: String? = null, var description: String? = null, var isSelected: Boolean = false)
