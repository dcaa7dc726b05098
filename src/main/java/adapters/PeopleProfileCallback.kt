package adapters

import android.content.DialogInterface

class PeopleProfileCallback(val adapter: SpeakersAdapter) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        adapter.notifyDataSetChanged()
    }
}
