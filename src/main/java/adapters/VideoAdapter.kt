/*
 * Lists product videos by caption. Delete taps call onDelete with the row's position at tap time.
 * onDelete starts as a no-op, so deletes do nothing until it is assigned. This adapter never
 * removes entries from videos itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ProductVideoModel
import com.torritra.smartpack.R
import databinding.ItemExhibitorCentralProductVideoBinding

class VideoAdapter(val videos: ArrayList<ProductVideoModel>) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    var onDelete: (Int) -> Unit = {}

    class ViewHolder(val binding: ItemExhibitorCentralProductVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_product_video, parent, false))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtCaption.text = videos[position].caption
        // adapterPosition is read at click time, so it reflects inserts or removals made after the
        // bind.
        holder.binding.imgDelete.setOnClickListener { onDelete(holder.adapterPosition) }
    }
}
