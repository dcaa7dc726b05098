package dialogs

import android.os.Bundle
import sheets.BaseSheet

class SessionDetailDialog : BaseSheet() {
    var agendaItem: Any? = null

    companion object {
        val TAG: String = SessionDetailDialog::class.java.simpleName

        fun newInstance(agendaId: Int, agendaItem: Any?, cameFrom: String?) = SessionDetailDialog().apply {
            this.agendaItem = agendaItem
            arguments = Bundle().apply {
                putInt("agendaId", agendaId)
                putString("cameFrom", cameFrom)
            }
        }
    }
}
