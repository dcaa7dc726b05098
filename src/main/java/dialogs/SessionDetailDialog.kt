/*
 * Shows an agenda item's title and description. Because agendaItem is typed Any, bind fills text
 * only when it is an AgendaItemItem; null or any other type leaves both views empty.
 */
package dialogs

import android.os.Bundle
import com.torritra.models.session.AgendaItemItem
import sheets.BaseSheet

class SessionDetailDialog : BaseSheet() {
    var agendaItem: Any? = null

    override fun bind() {
        binding.tvTitle.text = (agendaItem as? AgendaItemItem)?.title
        binding.tvMessage.text = (agendaItem as? AgendaItemItem)?.description
    }

    companion object {
        val TAG: String = SessionDetailDialog::class.java.simpleName

        /**
         * The agenda id and origin go into the arguments, while the item itself is kept on the
         * instance.
         */
        fun newInstance(agendaId: Int, agendaItem: Any?, cameFrom: String?) = SessionDetailDialog().apply {
            this.agendaItem = agendaItem
            arguments = Bundle().apply {
                putInt("agendaId", agendaId)
                putString("cameFrom", cameFrom)
            }
        }
    }
}
