package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.UserTimeZoneRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class UserTimeZoneViewModel(val userTimeZoneUseCase: UserTimeZoneRepository) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val timezonesResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField val error = MutableLiveData<Error>()
}
