package adapters

import com.torritra.models.lounge.ChannelUsersItem
import dialogs.JoinOrLeaveTableSheet

class LoungeSelectListener(val adapter: LoungeTablesAdapter) : JoinOrLeaveTableSheet.LoungeJoinLeaveInterface {
    override fun onJoinLeave(action: String, user: ChannelUsersItem) {
        adapter.notifyDataSetChanged()
    }
}
