/*
 * Loads each sponsor ad's image with Glide from Store.baseUrl joined to the ad's file name. Banner
 * taps go to a RowClickListener given the holder and that ad. ViewHolder is an inner class, so
 * each holder keeps a reference to its adapter, exposed as this$0.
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
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.smartpack.R
import databinding.LayoutBannerViewpagerItemBinding

class SponsorBannerAdapter(val activity: Activity?, val context: Context, val sponsorAds: ArrayList<SponsorAdsMain?>) :
    RecyclerView.Adapter<SponsorBannerAdapter.ViewHolder>() {

    /**
     * binding!! throws on a null binding when the holder is built.
     */
    inner class ViewHolder(@JvmField val binding: LayoutBannerViewpagerItemBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        val `this$0` get() = this@SponsorBannerAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_banner_viewpager_item, parent, false))

    override fun getItemCount() = sponsorAds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null ad returns before anything is set, so a recycled holder keeps its previous image
        // and listener.
        val ad = sponsorAds[position] ?: return
        // The URL is plain concatenation with no separator added, so baseUrl and imgFileName must
        // together form the full address.
        Glide.with(context).load(Store.baseUrl + ad.imgFileName).into(holder.binding!!.imgBanner)
        holder.binding!!.layoutBanner.setOnClickListener(RowClickListener(holder, ad))
    }
}
