/*
 * Shows product videos as rows with a caption and a thumbnail that Glide loads from each model's
 * thumb into imgThumb. The row and the thumbnail each get their own ProductVideoClickListener
 * holding this adapter and the bound position, told apart by the third argument. typeId and
 * activity are never read in this class.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.models.virtualBooth.ProductVideoModel
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothViewProfileVideoBinding

class ProductVideosAdapter(
    @JvmField val videos: ArrayList<ProductVideoModel>,
    @JvmField val typeId: String?,
    @JvmField val context: Context,
    @JvmField val activity: Activity
) : RecyclerView.Adapter<ProductVideosAdapter.ViewHolder>() {

    /**
     * The holder keeps the binding so each bind call reuses the inflated views instead of looking
     * them up again.
     */
    class ViewHolder(val binding: ItemVirtualBoothViewProfileVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_view_profile_video, parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtCaption.text = videos[position].caption
        Glide.with(context).load(videos[position].thumb).into(holder.binding.imgThumb)
        holder.itemView.setOnClickListener(ProductVideoClickListener(this, position, 0))
        holder.binding.imgThumb.setOnClickListener(ProductVideoClickListener(this, position, 1))
    }
}
