/*
 * Lists lounge tables by name. A tap on a table's layout goes to an ActionClickListener given that
 * table, this adapter and the holder. The table list, activity and context are public fields, and
 * the lounge join and leave listener reads and changes the table list through them, then redraws
 * every row.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LoungeListItemBinding

class LoungeTablesAdapter(
    val loungeTables: ArrayList<LoungeTablesItem>,
    context: Context,
    val activity: Activity,
    val source: String
) : RecyclerView.Adapter<LoungeTablesAdapter.LoungeHolder>() {

    /** The table sheet opens on the activity's fragment manager, so rows work with the activity, not the fragment's context. */
    val context: Context = activity

    class LoungeHolder(val binding: LoungeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken from the binding once per holder, and it is the view that receives the table
         * click.
         */
        val layoutTable: LinearLayout = binding.layoutTable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LoungeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lounge_list_item, parent, false))

    override fun getItemCount() = loungeTables.size

    override fun onBindViewHolder(holder: LoungeHolder, position: Int) {
        holder.binding.txtTableName.text = loungeTables[position].tableName
        // The listener gets the table object itself, so a click acts on the table bound to this
        // row at its last bind.
        holder.layoutTable.setOnClickListener(ActionClickListener(loungeTables[position], this, holder))
    }
}
