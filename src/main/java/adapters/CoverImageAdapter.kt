/*
 * Shows cover images as a single-choice grid, where each row loads its image with Glide, or an add
 * icon when the image's type is CUSTOM. A tap records that row as selected, redraws every row so
 * only that row is marked, and hands the picked image to the optional onPick callback. The class
 * is open so subclasses can reuse it.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.models.onboarding.CoverImage
import com.torritra.smartpack.R
import databinding.LayoutCoverImageItemBinding

open class CoverImageAdapter(val context: Context, val coverImages: ArrayList<CoverImage>) :
    RecyclerView.Adapter<CoverImageAdapter.ViewHolder>() {

    /**
     * -1 means nothing has been picked yet, so at first no row is marked.
     */
    var selectedPosition = -1
    var onPick: ((CoverImage) -> Unit)? = null

    class ViewHolder(val binding: LayoutCoverImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_cover_image_item, parent, false))

    override fun getItemCount() = coverImages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(if (coverImages[position].type == "CUSTOM") R.drawable.ic_add else coverImages[position].image).into(holder.binding.imgCover)
        holder.binding.imgCover.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Uses the holder's current position rather than the bound one, so the pick stays
            // correct if the list has shifted since binding.
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
            onPick?.invoke(coverImages[selectedPosition])
        }
    }
}
