/*
 * Pages through event logos, one page per event, each loaded by Glide from the base URL, the
 * configured organiser id, the fixed segment 300 and the event's image file name. Each page is an
 * inflated view that is added to the container when created and removed when destroyed. The view
 * itself serves as the page key.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.statecall.EventDataItem
import com.torritra.smartpack.R
import config.AppConfig
import databinding.LayoutMainBottomSheetLogoBinding

class EventLogoPagerAdapter(val context: Context, val events: List<EventDataItem?>?) : PagerAdapter() {

    /**
     * A null event list gives zero pages, so no page is created and the !! below is not reached.
     */
    override fun getCount() = events?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: LayoutMainBottomSheetLogoBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_main_bottom_sheet_logo, container, false)
        // For example, logo file a.png gives the base URL followed by logo/, the organiser id,
        // /300/ and a.png.
        Glide.with(context).load("${Store.baseUrl}logo/${AppConfig.organiserId}/300/${events!![position]?.imgFileName}").into(binding.imgLogo)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
