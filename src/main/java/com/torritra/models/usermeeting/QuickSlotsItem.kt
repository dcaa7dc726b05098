/*
 * A quick slot, or a view-more entry when isViewMoreSlotItem is true.
 */
package com.torritra.models.usermeeting

class QuickSlotsItem(
    var isViewMoreSlotItem: Boolean = false,
    var startMilli: String? = null,
    var endMilli: String? = null
)
