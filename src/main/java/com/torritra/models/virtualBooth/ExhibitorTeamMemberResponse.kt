/*
 * A page of exhibitor team members plus the total page count.
 */
package com.torritra.models.virtualBooth

class ExhibitorTeamMemberResponse(var totalPages: Int? = null, var members: List<MembersItem>? = null)
