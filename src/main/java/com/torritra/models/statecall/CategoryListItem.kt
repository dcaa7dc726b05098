/*
 * An exhibitor category, known only by its name.
 */
package com.torritra.models.statecall

class CategoryListItem(
    var exhibitorCategoryName: String? = null
)
