package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BlockedUsersViewModel : ViewModel() {
    @JvmField val count = MutableLiveData<Int>()
}
