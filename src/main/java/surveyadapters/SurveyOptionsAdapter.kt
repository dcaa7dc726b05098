/*
 * Lists a survey question's options as radio buttons and checks only the row at selectedPosition;
 * the start value, -1, checks none. Each radio's taps go to a RowClickListener given this adapter
 * and the row's holder.
 */
package surveyadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.survey.Answer
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.smartpack.R
import databinding.ItemSurveyCheckboxRadioBinding

class SurveyOptionsAdapter(
    val questionItem: SurveyQuestionsListItem,
    val answerItem: Answer
) : RecyclerView.Adapter<SurveyOptionsAdapter.ViewHolder>() {

    /**
     * A row index into questionItem.options, or -1 for no selection.
     */
    var selectedPosition = -1

    class ViewHolder(val binding: ItemSurveyCheckboxRadioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_survey_checkbox_radio, parent, false))

    /**
     * A question with null options shows no rows.
     */
    override fun getItemCount() = questionItem.options?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.radioOption.text = questionItem.options?.get(position)
        // Each bind sets the checked state, so a recycled row never keeps another row's check.
        holder.binding.radioOption.isChecked = position == selectedPosition
        holder.binding.radioOption.setOnClickListener(RowClickListener(this, holder))
    }
}
