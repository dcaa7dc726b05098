/*
 * Opens a one-to-one conversation. The toolbar shows the "CHAT_NAME" extra, and a MessagesFragment
 * given the "TARGET_ID" extra as its selectedUserId fills the container.
 */
package com.torritra.ui.activity.chat

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.ActivityNewChatBinding
import base.BaseActivity
import fragments.MessagesFragment

/** A conversation with one user, opened with its chat ids and name. */
class NewChatActivity : BaseActivity<ActivityNewChatBinding>("NewChatActivity") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chat)
        binding.txtName.text = intent.getStringExtra("CHAT_NAME")
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, MessagesFragment().apply { selectedUserId = intent.getStringExtra("TARGET_ID") }).commit()
    }
}
