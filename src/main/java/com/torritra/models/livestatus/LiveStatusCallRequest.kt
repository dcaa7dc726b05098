/*
 * Live-status query naming its source.
 */
package com.torritra.models.livestatus

class LiveStatusCallRequest(
    var source: String? = null
)
