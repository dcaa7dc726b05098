/*
 * Pairs a mention segment with the hover response fetched for it, which may be null.
 */
package com.torritra.models.tagging

import com.torritra.models.common.CommonResponse
import com.torritra.theme.views.MentionTextView

class EntityHoverResponse(val linkItem: MentionTextView.MentionSegment, val response: CommonResponse<Any>?)
