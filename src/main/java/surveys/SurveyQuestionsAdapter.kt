/*
 * Binds one survey question per row and shows the input its type asks for: DATE uses the
 * activity's date field, DROPDOWN the dropdown handler, FILE the upload or file-name rows, and any
 * other type a radio option list. Each bind sets every input's visibility from the type, so a
 * recycled row does not keep another question's controls. Answers live on the question's
 * answerDetails: a string for dates, an Answer for files and option lists. isEditable enables or
 * disables the row's root view.
 */
package surveys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.listeners.ClickActionListener
import app.onboarding.listeners.FieldClickListener
import com.google.android.exoplayer2.ui.RowClickListener
import common.ActionClickListener
import kotlin.jvm.internal.Ref
import com.torritra.models.survey.Answer
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import databinding.ItemSurveyQuestionBinding
import surveyadapters.SurveyOptionsAdapter
import surveyform.OptionSelectHandler

class SurveyQuestionsAdapter(
    val questions: ArrayList<SurveyQuestionsListItem>,
    val activity: SurveyQuestionActivity,
    val currentPosition: Int,
    val surveyId: Int,
    val isEditable: Boolean
) : RecyclerView.Adapter<SurveyQuestionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_survey_question, parent, false))

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.root.isEnabled = isEditable
        holder.binding.txtQuestion.text = question.question
        // The date field belongs to the activity's binding, not the row, so every bound row writes
        // the same field and the last row bound decides what it shows.
        val date = activity.binding().edtDate
        date.visibility = if (question.type == "DATE") View.VISIBLE else View.GONE
        // A non-string answer, such as an Answer for a file, gives null and clears the field.
        date.setText(question.answerDetails?.answer as? String)
        date.setOnClickListener(ActionClickListener(Ref.ObjectRef<String>(), activity, question))
        holder.binding.dropdown.root.visibility = if (question.type == "DROPDOWN") View.VISIBLE else View.GONE
        if (question.type == "DROPDOWN") OptionSelectHandler(activity).bind(holder.binding.dropdown, question)
        val file = question.answerDetails?.answer as? Answer
        // upload and fileRow hold this row's views and are shared by the upload and remove
        // listeners, so both act on the same rows.
        val upload = Ref.ObjectRef<Any>().also { it.element = holder.binding.linUploadLayout }
        val fileRow = Ref.ObjectRef<Any>().also { it.element = holder.binding.linFileName }
        // Example: a FILE question without an Answer shows the upload row; once an Answer is
        // stored, the file-name row shows instead with the file's name.
        holder.binding.linUploadLayout.visibility = if (question.type == "FILE" && file == null) View.VISIBLE else View.GONE
        holder.binding.linFileName.visibility = if (question.type == "FILE" && file != null) View.VISIBLE else View.GONE
        holder.binding.txtFileName.text = file?.name
        holder.binding.linUploadLayout.setOnClickListener(FieldClickListener(activity, Ref.ObjectRef<Any>().also { it.element = holder.binding.imgRemove },
            Ref.ObjectRef<Any>().also { it.element = holder.binding.txtFileName }, fileRow, upload, question, arrayListOf("*/*")))
        // A removed upload is no longer sent: the question is unanswered as before the pick
        holder.binding.imgRemove.setOnClickListener { ClickActionListener(upload, fileRow, question, activity).onClick(it); if (question.answerDetails?.answer is Answer) question.answerDetails = null }
        holder.binding.linFileName.setOnClickListener(RowClickListener(question, activity))
        // These types use their own inputs, so the option list is cleared; otherwise a recycled
        // row would keep a previous question's options.
        if (question.type == "DATE" || question.type == "DROPDOWN" || question.type == "FILE") {
            holder.binding.rvOptions.adapter = null
            return
        }
        // An existing Answer is reused; any other answer, or none, is replaced by a new empty
        // Answer stored on the question, so the list and the question share one Answer.
        val answer = question.answerDetails?.answer as? Answer ?: Answer().also { question.answerDetails = AnswerDetails(it) }
        holder.binding.rvOptions.adapter = SurveyOptionsAdapter(question, answer)
    }
}
