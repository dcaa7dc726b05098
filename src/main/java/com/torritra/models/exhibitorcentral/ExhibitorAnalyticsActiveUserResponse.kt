/*
 * Exhibitor analytics active users, as virtual booth MembersItem entries.
 */
package com.torritra.models.exhibitorcentral

import com.torritra.models.virtualBooth.MembersItem

class ExhibitorAnalyticsActiveUserResponse(var users: List<MembersItem>? = null)
