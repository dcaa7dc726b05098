package baseactivities

import base.BaseActivity
import com.torritra.models.sponsorAd.SponsorAdSelect
import databinding.ActivitySessionListDetailBinding

/** Base of the session screen: the sponsor ads already reported in this session. */
abstract class BaseSessionActivity(screenName: String) : BaseActivity<ActivitySessionListDetailBinding>(screenName) {

    val sponsorAdSelections = ArrayList<SponsorAdSelect>()

    abstract fun currentSessionId(): String
}
