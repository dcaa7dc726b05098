package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class SignedUrlViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val signedUrlResult = MutableLiveData<CommonResponse<Any>>()
    val error = MutableLiveData<Error>()
}
