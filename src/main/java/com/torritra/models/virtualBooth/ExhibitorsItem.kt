/*
 * Exhibitor id, name and booth size; viewType and isBookmark are body fields starting at 3 and
 * false.
 */
package com.torritra.models.virtualBooth

class ExhibitorsItem(var exhibitorId: Int? = null, var name: String? = null, var boothSize: String? = null) {
    var viewType = 3
    var isBookmark = false
}
