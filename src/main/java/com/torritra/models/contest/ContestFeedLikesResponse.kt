/*
 * One page of users who liked a contest feed entry.
 */
package com.torritra.models.contest

import com.torritra.models.feeds.LikedByItem

class ContestFeedLikesResponse(var totalPages: Int? = null, var likesList: ArrayList<LikedByItem>? = null)
