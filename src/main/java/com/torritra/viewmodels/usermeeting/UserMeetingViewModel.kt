/*
 * Holds a meeting repository and LiveData for a loading flag, a meeting response and an error. No
 * code here starts a call or sets a value.
 */
package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.UserMeetingRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class UserMeetingViewModel(val userMeetingUseCase: UserMeetingRepository) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val userMeetingResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()
}
