/*
 * A subsection under an EventSectionItem: label, audience, default sort order, profile tab
 * setting, profile fields shown and exhibitor categories.
 */
package com.torritra.models.statecall

class EventSubsectionItem(
    var eventSubectionMetaName: String? = null,
    var label: String? = null,
    var visibleTo: List<String>? = null,
    var defaultSortOrder: String? = null,
    var segregateProfileIntoTabs: String? = null,
    var showProfile: List<String>? = null,
    var categoryList: List<CategoryListItem>? = null
)
