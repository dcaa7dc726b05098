/*
 * Shows a fixed list of search results, binding only each item's name into the row layout. The
 * adapter keeps the list it was given and offers no way to change it.
 */
package com.torritra.ui.activity.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.search.SearchItem
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothSearchListAllBinding

/** One list of search results, a row with each result's name. */
class SearchResultsAdapter(val results: List<SearchItem>) : RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVirtualBoothSearchListAllBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_search_list_all, parent, false))

    override fun getItemCount() = results.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null name leaves the row's text empty.
        holder.binding.txtName.text = results[position].name
    }
}
