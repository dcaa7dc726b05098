package adapters

import app.ui3.AppUtils
import base.BaseActivity
import com.torritra.models.error.Error
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.smartpack.R
import dialogs.JoinOrLeaveTableSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A join shows the user at the joined table only; a leave frees the seat on the backend, then at the table, and hands the answer to the lounge view model. */
class LoungeSelectListener(val adapter: LoungeTablesAdapter) : JoinOrLeaveTableSheet.LoungeJoinLeaveInterface {
    override fun onJoinLeave(action: String, user: ChannelUsersItem) {
        if (action == adapter.context.getString(R.string.JOIN_TABLE)) {
            // The backend seats a user at one table only: a join moves them from any other
            adapter.loungeTables.forEach { table -> table.channelUsers?.removeAll { it !== user && it.id == user.id } }
            return adapter.notifyDataSetChanged()
        }
        val model = (adapter.activity as BaseActivity<*>).getLoungeViewModel()
        model.disposables.add(model.repository.api.leaveTable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.error != null) return@subscribe AppUtils.showError(adapter.activity, it.error, "")
                adapter.loungeTables.forEach { table -> table.channelUsers?.removeAll { seated -> seated.id == user.id } }
                adapter.notifyDataSetChanged()
                model.leaveLoungeResponse.value = it
            }, { AppUtils.showError(adapter.activity, Error("", it.message), "") }))
    }
}
