package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.UserInteractionRepository.UserInteractionState
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class UserInteractionViewModel : ViewModel() {
    val interactionResponse = MutableLiveData<CommonResponse<Any>>()
    val error = MutableLiveData<Error>()

    fun handleState(state: UserInteractionState) {
        when (state) {
            is UserInteractionState.Success -> interactionResponse.value = state.response
            is UserInteractionState.Result.Failure -> {
                val it = state.throwable
                error.value = if (it is HttpException) Error(it.code().toString(), it.message()) else Error("", it.message)
            }
        }
    }
}
