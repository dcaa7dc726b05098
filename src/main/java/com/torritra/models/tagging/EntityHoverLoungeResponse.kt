/*
 * Lounge hover detail that crosses Parcel boundaries by turning the whole object into one Gson
 * JSON string.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class EntityHoverLoungeResponse(var id: String? = null, var isDisabled: Boolean? = null) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes exactly one string, and createFromParcel reads exactly one back. Any field added to
     * the class travels through that JSON without changes here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityHoverLoungeResponse> {
            override fun createFromParcel(source: Parcel) = Gson().fromJson(source.readString(), EntityHoverLoungeResponse::class.java)
            override fun newArray(size: Int) = arrayOfNulls<EntityHoverLoungeResponse>(size)
        }
    }
}
