/*
 * Shows products as rows with a title and a description. A tap on a row's delete icon calls
 * onDelete with the row's position at tap time. A tap on the row itself goes to a
 * PositionClickListener built from the bound position and this adapter.
 */
package exhibitor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.virtualBooth.ProductImagesModel
import com.torritra.smartpack.R
import databinding.ItemExhibitorCentralProductAndServicesBinding

class ProductAdapter(val context: Context, val products: ArrayList<ProductImagesModel>) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    /**
     * A no-op until the owner assigns a handler, so delete taps before that are ignored.
     */
    var onDelete: (Int) -> Unit = {}

    class ViewHolder(val binding: ItemExhibitorCentralProductAndServicesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_product_and_services, parent, false))

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtTitle.text = products[position].title
        holder.binding.txtDescription.text = products[position].description
        // While the row is being removed, adapterPosition is RecyclerView.NO_POSITION (-1), so
        // onDelete can receive -1.
        holder.binding.imgDelete.setOnClickListener { onDelete(holder.adapterPosition) }
        holder.itemView.setOnClickListener(PositionClickListener(position, this))
    }
}
