/*
 * Keeps its own survey list, filled through setItems, which either replaces or appends. Each row
 * shows the survey name and response type. A tap passes the row's current adapter position and the
 * item there to the GeneralSurveyAction.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.smartpack.R
import databinding.ItemSurveyListBinding
import listeners.GeneralSurveyAction

class SurveyAdapter(val activity: Activity, val action: GeneralSurveyAction) :
    RecyclerView.Adapter<SurveyAdapter.ViewHolder>() {

    val items = ArrayList<GeneralSurveyListItem>()

    class ViewHolder(val binding: ItemSurveyListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_survey_list, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvSurveyName.text = item.surveyName
        holder.binding.tvSurveyStatus.text = item.responseType
        // adapterPosition is read at tap time, so the item passed matches the row's current place
        // after inserts or removals.
        holder.binding.root.setOnClickListener { action.onSurveyClick(holder.adapterPosition, items[holder.adapterPosition]) }
    }

    /**
     * For example, with 5 items, setItems of 3 with isRefresh false gives 8, and with true gives
     * 3. Every row is redrawn either way.
     */
    fun setItems(list: List<GeneralSurveyListItem>, isRefresh: Boolean) {
        if (isRefresh) items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
