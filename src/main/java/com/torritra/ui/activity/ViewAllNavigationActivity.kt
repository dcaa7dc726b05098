/*
 * Shows a single page, chosen by the "LOAD_FRAGMENT" extra, inside a fragment container and shows
 * a loader while it appears. onCreate builds the navigator over R.id.fragmentContainer and then
 * calls refreshTabs, which shows the loader and navigates. The loader stays visible until
 * something calls hideLoader.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.dispatch.ViewAllNavigationBase
import com.torritra.common.AppFragmentState
import com.torritra.smartpack.R
import databinding.ActivityViewAllNavigationBinding
import navigation.ExhibitorCentralNavigator

/** A "view all" page: the fragment named by "LOAD_FRAGMENT", full screen, with a loader. */
class ViewAllNavigationActivity : ViewAllNavigationBase<ActivityViewAllNavigationBinding>("ViewAllNavigationActivity") {

    var navigator: ExhibitorCentralNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_navigation)
        // Must be built before refreshTabs runs. That method calls navigate through a safe call,
        // so it would do nothing while this is null.
        navigator = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        binding.ivBack.setOnClickListener { finish() }
        refreshTabs()
    }

    /** Shows the requested page again, e.g. after a filter changed. */
    fun refreshTabs() {
        binding.loader.visibility = View.VISIBLE
        // The extra must match an AppFragmentState constant name exactly, or valueOf throws
        // IllegalArgumentException. Without the extra, nothing navigates and the loader stays
        // visible. The page receives the whole extras bundle, or an empty one, as its arguments.
        intent.getStringExtra("LOAD_FRAGMENT")?.let {
            navigator?.navigate(AppFragmentState.valueOf(it), intent.extras ?: Bundle(), false)
        }
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }
}
