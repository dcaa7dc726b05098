/*
 * Shows event banners, each loaded by Glide from the store's base URL followed by the banner's
 * image file name. A tap on the banner layout goes to an ActionClickListener that gets this
 * adapter, the banner and the holder.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LayoutBannerViewpagerItemBinding

class BannerAdapter(
    val bannerList: List<EventBannerItem?>,
    val activity: Activity,
    val context: Context,
    val attendeeId: Int?
) : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    class BannerHolder(val binding: LayoutBannerViewpagerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_banner_viewpager_item, parent, false))

    override fun getItemCount() = bannerList.size

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // A null banner returns early, so a recycled row keeps its earlier image and click
        // handler.
        val banner = bannerList[position] ?: return
        // Plain concatenation adds no separator, e.g. a base ending in / plus a.png gives that
        // base followed by a.png.
        Glide.with(context).load(Store.baseUrl + banner.imgFileName).into(holder.binding.imgBanner)
        holder.binding.layoutBanner.setOnClickListener(ActionClickListener(this, banner, holder))
    }
}
