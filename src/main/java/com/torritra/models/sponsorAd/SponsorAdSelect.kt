/*
 * Sponsor ad event: section and ad ids, with view and click flags that default to false.
 */
package com.torritra.models.sponsorAd

class SponsorAdSelect(
    var sectionId: String? = null,
    var id: String? = null,
    var isView: Boolean = false,
    var isClick: Boolean = false
)
