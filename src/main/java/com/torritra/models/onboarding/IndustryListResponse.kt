/*
 * Option lists for industry, interests and looking for, all IndustryItem.
 */
package com.torritra.models.onboarding

class IndustryListResponse(
    var industry: ArrayList<IndustryItem>? = null,
    var interests: ArrayList<IndustryItem>? = null,
    var lookingFor: ArrayList<IndustryItem>? = null
)
