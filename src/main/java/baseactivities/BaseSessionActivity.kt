package baseactivities

import com.torritra.models.sponsorAd.SponsorAdSelect
import databinding.ActivitySessionListDetailBinding
import main.ui.BaseActivity

/** Base of the session screen: the sponsor ads already reported in this session. */
abstract class BaseSessionActivity : BaseActivity<ActivitySessionListDetailBinding>() {

    val sponsorAdSelections = ArrayList<SponsorAdSelect>()

    abstract fun currentSessionId(): String
}
