/*
 * Opens SessionDetailActivity for sessionId with a TYPE extra naming the tab. openDetails passes
 * 0, openVideo passes 1 and openChat passes 2.
 */
package app.ui

import android.content.Intent
import com.torritra.ui.activity.session.SessionDetailActivity
import databinding.SessionListItemBinding

class SessionDetailFragment : BaseFragment() {
    lateinit var binding: SessionListItemBinding
    @JvmField var sourceActivity: String? = null
    @JvmField var type = 0
    @JvmField var sessionId = 0

    fun openVideo() = openSession(1)

    fun openChat() = openSession(2)

    fun openDetails() = openSession(0)

    private fun openSession(tab: Int) {
        startActivity(Intent(requireContext(), SessionDetailActivity::class.java)
            .putExtra("SESSION_ID", sessionId).putExtra("TYPE", tab))
    }
}
