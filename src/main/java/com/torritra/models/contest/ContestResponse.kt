package com.torritra.models.contest

class ContestResponse(var list: ArrayList<ContestListItem>? = null, var totalPages: Int? = null, var nextTab: NextTab? = null) {
    /** How many contests each status tab holds. */
    class NextTab(var upcoming: Int? = null, var ongoing: Int? = null, var ended: Int? = null)
}
