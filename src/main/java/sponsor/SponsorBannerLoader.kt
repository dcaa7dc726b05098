/*
 * Fills a ViewPager with the sponsor ads of one named section and advances it every five seconds
 * through the given timer. load renders once from the host's cached state-call response when the
 * activity is an ActivityRef, then again on each new stateCallResponse value. show picks the first
 * web tab whose section name matches, hides the pager when that tab has no ads, and otherwise
 * wraps a SponsorBannerAdapter's view holders in a PagerAdapter. The rotating flag keeps the timer
 * task from being scheduled more than once per loader, though show runs many times.
 */
package sponsor

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import adapters.SponsorBannerAdapter
import app.dispatch.ActivityRef
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import java.util.TimerTask

/** Shows the sponsor ads of one section in a pager that turns every few seconds; hidden when there are none. */
class SponsorBannerLoader {
    /**
     * Set before the first scheduling attempt and never cleared, so a null or cancelled timer also
     * ends further attempts.
     */
    private var rotating = false

    fun load(owner: LifecycleOwner, stateCallViewModel: StateCallViewModel, activity: Activity, context: Context,
             section: String, pager: ViewPager, timer: Timer?) {
        show(activity, context, section, pager, timer, (activity as? ActivityRef<*>)?.stateCallResponse)
        stateCallViewModel.stateCallResponse.observe(owner) { show(activity, context, section, pager, timer, it.success?.data) }
    }

    private fun show(activity: Activity, context: Context, section: String, pager: ViewPager, timer: Timer?, response: StateCallResponse?) {
        // A null response, no matching tab or a null ad list all reach the hidden branch below.
        val ads = response?.webTab?.firstOrNull { it?.eventSectionMetaName == section }?.sponsorAds
        if (ads.isNullOrEmpty()) {
            pager.visibility = View.GONE
            return
        }
        pager.visibility = View.VISIBLE
        val banners = SponsorBannerAdapter(activity, context, ads)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = banners.itemCount
            // instantiateItem returns the item view itself, so an identity check matches a page to
            // its view.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // View type 0 is passed for every page, and each page gets a newly created holder.
                val holder = banners.onCreateViewHolder(container, 0)
                banners.bindViewHolder(holder, position)
                container.addView(holder.itemView)
                return holder.itemView
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        if (rotating) return
        rotating = true
        // TimerTask runs on the timer's own thread, so page changes are posted to the main looper,
        // where views may be touched.
        val handler = Handler(Looper.getMainLooper())
        try {
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Example: with 3 ads on page 2 the next tick sets (2 + 1) % 3 = 0, wrapping
                    // to the first page.
                    handler.post { pager.adapter?.let { pager.currentItem = (pager.currentItem + 1) % it.count } }
                }
            }, 5000, 5000)
        } catch (e: IllegalStateException) {
            // scheduleAtFixedRate throws IllegalStateException for a cancelled timer; it is only
            // printed, and the pager stays on its page.
            e.printStackTrace()
        }
    }
}
