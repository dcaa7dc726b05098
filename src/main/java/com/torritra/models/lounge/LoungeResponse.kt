/*
 * One page of lounge tables with total pages.
 */
package com.torritra.models.lounge

class LoungeResponse(
    var loungeTables: ArrayList<LoungeTablesItem>? = null,
    var totalPages: Int? = null
)
