/*
 * Selectable option reused for industry, interest and looking-for lists.
 */
package com.torritra.models.onboarding

class IndustryItem(var id: String? = null, var name: String? = null, var isSelected: Boolean? = null)
