package com.torritra.ui.activity.chat

import android.os.Bundle
import com.torritra.smartpack.R
import databinding.ActivityNewChatBinding
import main.ui.BaseActivity

/** A conversation with one user, opened with its chat ids and name. */
class NewChatActivity : BaseActivity<ActivityNewChatBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingLayout(R.layout.activity_new_chat)
    }
}
