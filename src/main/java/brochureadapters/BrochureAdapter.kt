/*
 * Lists brochure files by their real file names. A row tap goes to a RowClickListener. The menu
 * icon opens a popup under the icon with View, Download and a briefcase toggle, while hide and
 * delete stay hidden. Each entry is a BrochureMenuClickListener that gets the adapter, the row
 * position read when the menu opens, the popup window and an action code.
 */
package brochureadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.sessions.BrochureMenuClickListener
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.virtualBooth.ProductFilesModel
import com.torritra.smartpack.R
import databinding.FilesAndDocumentPopupLayoutBinding
import databinding.LayoutFilesBroucherItemBinding

class BrochureAdapter(
    @JvmField val context: Context,
    @JvmField val brochures: ArrayList<ProductFilesModel>,
    @JvmField val typeId: String?,
    @JvmField val actionListener: OnBrochureActionListener?
) : RecyclerView.Adapter<BrochureAdapter.ViewHolder>() {

    interface OnBrochureActionListener {
        fun onBrochureAction(action: String, fileName: String, realFileName: String, position: Int)
    }

    class ViewHolder(val binding: LayoutFilesBroucherItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_files_broucher_item, parent, false))

    override fun getItemCount() = brochures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brochure = brochures[position]
        holder.binding.txtName.text = brochure.realFilename
        // The listener gets the adapter and holder rather than a fixed position.
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
        holder.binding.imgMenu.setOnClickListener { anchor ->
            val popup = DataBindingUtil.inflate<FilesAndDocumentPopupLayoutBinding>(LayoutInflater.from(context), R.layout.files_and_document_popup_layout, null, false)
            val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.layoutView.visibility = View.VISIBLE
            popup.layoutBriefcase.visibility = View.VISIBLE
            popup.tvHideFiles.visibility = View.GONE
            popup.tvDelete.visibility = View.GONE
            // Any value other than exactly "NO", null included, counts as already in the
            // briefcase, so the entry reads Remove.
            popup.tvBriefcase.setText(if (brochure.inBrifcase != "NO") R.string.REMOVE_FROM_BRIEFCASE else R.string.ADD_TO_BRIEFCASE)
            // Codes used here: 0 is View, 2 is Download, 1 removes from the briefcase and 3 adds
            // to it.
            popup.layoutView.setOnClickListener(BrochureMenuClickListener(this, holder.layoutPosition, window, 0))
            popup.layoutDownload.setOnClickListener(BrochureMenuClickListener(this, holder.layoutPosition, window, 2))
            // The same "NO" test as the label picks 1 or 3, so the label and the action always
            // agree.
            popup.layoutBriefcase.setOnClickListener(
                BrochureMenuClickListener(this, holder.layoutPosition, window, if (brochure.inBrifcase != "NO") 1 else 3)
            )
            // The window is built on each tap, so every opening reflects the current briefcase
            // state.
            window.showAsDropDown(anchor)
        }
    }
}
