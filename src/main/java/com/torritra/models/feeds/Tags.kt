/*
 * Serializable selectable tag. The title and flags default to empty and false; the id, field names
 * and type stay null unless set.
 */
package com.torritra.models.feeds

import java.io.Serializable

class Tags(
    var title: String = "",
    var isSelected: Boolean = false,
    var id: String? = null,
    var defaultFieldName: String? = null,
    var fieldName: String? = null,
    var type: String? = null,
    var isDefault: Boolean = false,
    var isEditable: Boolean = false
) : Serializable
