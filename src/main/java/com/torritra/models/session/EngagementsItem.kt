/*
 * A session engagement, known only by its meta name.
 */
package com.torritra.models.session

class EngagementsItem(
    var engagementMetaName: String? = null
)
