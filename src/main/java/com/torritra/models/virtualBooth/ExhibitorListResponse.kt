/*
 * A page of exhibitors plus the total page count.
 */
package com.torritra.models.virtualBooth

class ExhibitorListResponse(var totalPages: Int? = null, var exhibitors: List<ExhibitorsItem>? = null)
