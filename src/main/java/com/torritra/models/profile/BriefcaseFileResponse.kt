/*
 * A page of briefcase files: totalPages plus a list whose entries may be null.
 */
package com.torritra.models.profile

class BriefcaseFileResponse(var totalPages: Int? = null, var list: List<BriefcaseFile?>? = null) {
    /**
     * One stored file: stored and real filenames, type id and names. The hidden and active flags
     * are strings, not booleans.
     */
    class BriefcaseFile(
        var filename: String? = null,
        var realFilename: String? = null,
        var typeId: String? = null,
        var briefcaseType: String? = null,
        var isHidden: String? = null,
        var isActive: String? = null,
        var type: String? = null,
        var typeName: String? = null
    )
}
