/*
 * Shows gallery pictures as thumbnails, each loaded with Glide from the picture's path. A tap on a
 * row goes to a RowClickListener that holds that picture and this adapter, so a click refers to
 * the picture bound at that time.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.GalleryPicture
import com.torritra.smartpack.R
import databinding.AddImageRowItemBinding

class GalleryImagesAdapter(val context: Context, val pictures: ArrayList<GalleryPicture>) :
    RecyclerView.Adapter<GalleryImagesAdapter.ViewHolder>() {

    class ViewHolder(val binding: AddImageRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.add_image_row_item, parent, false))

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide loads asynchronously into the recycled image view and replaces any earlier request
        // for that view.
        Glide.with(context).load(pictures[position].path).into(holder.binding.imgPicture)
        holder.itemView.setOnClickListener(RowClickListener(pictures[position], this))
    }
}
