/*
 * Holds only LiveData for a loading flag, a languages response and an error. Nothing here fills
 * them.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class UserLanguageViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val languagesResponse = MutableLiveData<CommonResponse<Any>>()
    val error = MutableLiveData<Error>()
}
