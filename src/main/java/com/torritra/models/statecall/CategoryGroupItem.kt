package com.torritra.models.statecall

class CategoryGroupItem(
    var label: String? = null,
    var categoryList: List<CategoryListItem>? = null
)
