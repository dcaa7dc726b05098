/*
 * One page of users who liked a post, with total pages.
 */
package com.torritra.models.feeds

class LikesResponse(var totalPages: Int? = null, var likesList: ArrayList<LikedByItem>? = null)
