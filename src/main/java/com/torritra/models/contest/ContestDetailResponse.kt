package com.torritra.models.contest

class ContestDetailResponse(
    var feedId: String? = null,
    var entries: Int? = null,
    var multipleFile: ArrayList<MultipleFileItem>? = null
) {
    class MultipleFileItem(var fileName: String? = null)
}
