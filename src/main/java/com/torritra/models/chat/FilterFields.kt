/*
 * Serializable filter field: id, field name, default field name, title.
 */
package com.torritra.models.chat

import java.io.Serializable

class FilterFields(
    var id: String = "",
    var fieldName: String = "",
    var defaultFieldName: String = "",
    var title: String = ""
) : Serializable
