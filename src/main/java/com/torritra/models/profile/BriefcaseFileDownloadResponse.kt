/*
 * Holds the single file string returned for a briefcase download.
 */
package com.torritra.models.profile

class BriefcaseFileDownloadResponse(var file: String? = null)
