/*
 * Shows one row per survey question. The only thing set on a row is the edit click, which goes to
 * a RowClickListener given the holder and this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.smartpack.R
import databinding.MainstageQnaBinding

class QuestionsAdapter(val context: Context, val questions: ArrayList<SurveyQuestionsListItem>) :
    RecyclerView.Adapter<QuestionsAdapter.ViewHolder>() {

    /**
     * binding!! throws on a null binding when the holder is built.
     */
    class ViewHolder(val binding: MainstageQnaBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mainstage_qna, parent, false))

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No question text or state is written here, and a null txtEdit leaves the row without a
        // listener.
        holder.binding?.txtEdit?.setOnClickListener(RowClickListener(holder, this))
    }
}
