/*
 * A BaseFragment whose only member is ItemHolder, a plain nested RecyclerView view holder.
 */
package app.ui.listeners

import android.view.View
import app.ui.BaseFragment
import androidx.recyclerview.widget.RecyclerView

class QrCodeDialogFragment : BaseFragment() {

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
