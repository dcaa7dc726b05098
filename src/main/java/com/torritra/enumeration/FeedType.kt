/*
 * Kinds of feed post: discussion, links, video or image.
 */
package com.torritra.enumeration

enum class FeedType {
    DISCUSSION, LINKS, VIDEO, IMAGE
}
