/*
 * Serializable contest detail: feed id, entry count, attached file names and attachment-mandatory
 * flag; the nested file items are Serializable too, as serializing the outer class needs.
 */
package com.torritra.models.contest

class ContestDetailResponse(
    var feedId: String? = null,
    var entries: Int? = null,
    var multipleFile: ArrayList<MultipleFileItem>? = null,
    var isAttachmentMandatory: Int? = null
) : java.io.Serializable {
    class MultipleFileItem(var fileName: String? = null) : java.io.Serializable
}
