/*
 * Exhibitor downloads: each file's real name and its download count.
 */
package com.torritra.models.exhibitorcentral

class ExhibitorAnalyticsDownloadResponse(var files: List<FileDownloads>? = null) {
    class FileDownloads(var realFilename: String? = null, var downloads: Int? = null)
}
