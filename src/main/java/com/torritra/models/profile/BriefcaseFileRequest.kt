/*
 * Briefcase file query carrying only the page number.
 */
package com.torritra.models.profile

class BriefcaseFileRequest(var page: Int? = null)
