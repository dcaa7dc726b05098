/*
 * Partner details: eId, eName, eProfileImg, and premium, analytics and manage-profile Int flags.
 */
package com.torritra.models.navigate

class PartnerDetails(
    var eId: Int? = null,
    var eName: String? = null,
    var eProfileImg: String? = null,
    var isPremium: Int? = null,
    var isShowAnalytics: Int? = null,
    var isManageProfile: Int? = null
)
