/*
 * Session hover detail with registration state: a registered flag as a string, an Int open flag,
 * and start and end times as millisecond strings.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class EntityHoverSessionResponse(
    var id: String? = null,
    var isDisabled: Boolean? = null,
    var isRegistred: String? = null,
    var isRegistrationStatusOpen: Int? = null,
    var registrationStartTimeMilli: String? = null,
    var registrationEndTimeMilli: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The parcel carries only one JSON string of every field, so added fields need no change here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityHoverSessionResponse> {
            // Reads that one string back through Gson into a new instance.
            override fun createFromParcel(source: Parcel) = Gson().fromJson(source.readString(), EntityHoverSessionResponse::class.java)
            override fun newArray(size: Int) = arrayOfNulls<EntityHoverSessionResponse>(size)
        }
    }
}
