/*
 * Sets up a contest screen in onCreate. It binds the layout, reads the contest item, wires the
 * post, info and back buttons, and passes a fragment state plus all intent extras to an
 * ExhibitorCentralNavigator bound to fragmentContainer. binding and navigator exist only after
 * onCreate, so setPostEnabled and the navigator getters depend on it having run.
 */
package com.torritra.ui.activity

import android.os.Bundle
import app.dispatch.ContestNavigationBase
import app.ui3.AppUtils
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.common.AppFragmentState
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import databinding.CalendarOffsetUtils
import androidx.databinding.DataBindingUtil
import navigation.ExhibitorCentralNavigator

/** A contest ("contestItem" or "ContestDataItem"): the fragment named by "LOAD_FRAGMENT", else the contest itself, with post and info buttons. */
class ContestNavigationActivity : ContestNavigationBase<CalendarOffsetUtils>("ContestNavigationActivity") {

    var navigator: ExhibitorCentralNavigator? = null
    /**
     * All three getters return the same navigator, which is null before onCreate.
     */
    val fragmentNavigator get() = navigator
    val navigationHelper get() = navigator
    val pagerAdapter get() = navigator
    var contestItem: ContestListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_navigation)
        // The cast throws if either extra holds a type other than ContestListItem; if both are
        // absent, contestItem stays null.
        contestItem = (intent.getSerializableExtra("contestItem") ?: intent.getSerializableExtra("ContestDataItem")) as ContestListItem?
        navigator = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        binding.btnPost.setOnClickListener(ScreenClickListener(this))
        binding.ivInfo.setOnClickListener(ScreenActionClickListener(this))
        binding.ivBack.setOnClickListener { onBackPressed() }
        val state = intent.getStringExtra("LOAD_FRAGMENT") ?: AppFragmentState.CONTEST.name
        // valueOf throws when LOAD_FRAGMENT names no AppFragmentState constant. The intent extras,
        // or an empty Bundle when there are none, are passed along unchanged.
        navigator?.navigate(AppFragmentState.valueOf(state), intent.extras ?: Bundle(), false)
    }

    /**
     * Reads binding, so call it only after onCreate has run.
     */
    fun setPostEnabled(enabled: Boolean) {
        AppUtils.setButtonEnabled(this, binding.btnPost, enabled)
    }
}
