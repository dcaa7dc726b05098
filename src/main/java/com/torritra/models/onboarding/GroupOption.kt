/*
 * Sub-field of a group profile field: id, name, type, required flag.
 */
package com.torritra.models.onboarding

class GroupOption(
    var id: String = "",
    var fieldName: String? = null,
    var fieldType: Int? = null,
    var isRequired: String? = null
)
