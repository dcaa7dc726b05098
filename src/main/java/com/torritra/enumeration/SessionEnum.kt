/*
 * Holder class for session live-stream sources: YouTube or Vimeo live.
 */
package com.torritra.enumeration

class SessionEnum {
    enum class SessionLiveStreamVideoType {
        YOUTUBE,
        VIMEO_LIVE
    }
}
