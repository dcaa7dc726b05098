/*
 * Wraps one UserInfo; setBookmark writes its isBookmark flag and does nothing while userInfo is
 * null.
 */
package com.torritra.models.people

class PeopleDetailResponse(var userInfo: UserInfo? = null) {
    fun setBookmark(isBookmark: Boolean) {
        userInfo?.isBookmark = isBookmark
    }
}
