/*
 * One page of feed posts with total pages.
 */
package com.torritra.models.feeds

class FeedResponse(var totalPages: Int? = null, var feeds: ArrayList<FeedsItem>? = null)
