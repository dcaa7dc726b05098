/*
 * Feed like reply type with no fields of its own.
 */
package com.torritra.models.feeds

class FeedLikeResponse
