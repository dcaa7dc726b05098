/*
 * Reply carrying one URL for a download.
 */
package com.torritra.models.mySchedule

class DownloadResponse(
    var url: String? = null
)
