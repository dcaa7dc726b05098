/*
 * Loads one survey's questions by surveyId, shows them one at a time, collects answers (file
 * answers included), and submits them. currentPosition counts from 1, and showNext swaps the
 * single item in visibleQuestions for the next question. On the last question the Next button
 * gives way to Submit. A successful save returns RESULT_OK with "surveyCompletedCallback" and
 * finishes; failures show an error message. File answers go through openDocumentPicker, then
 * onActivityResult, then uploadFile, whose callback writes into surveyItem and updates the row
 * views held in the fields below.
 */
package com.torritra.ui.activity.survey

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.ResponseObserver
import app.onboarding.listeners.NoOpIntCallback
import app.ui3.AppUtils
import app.upload.MessageCallback
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.Answer
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveyAnswerRequest
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import databinding.ActivitySurveyQuestionBinding
import main.ui.BaseActivity
import surveys.SurveyQuestionsAdapter
import utils.CommonUtils
import java.io.File

/** Answers one survey ("surveyId") question by question; answered questions are skipped. */
class SurveyQuestionActivity : BaseActivity<ActivitySurveyQuestionBinding>("SurveyQuestionActivity") {

    private val viewModel by viewModels<SurveyQuestionsViewModel>()
    /**
     * Holds every question of the survey; questions is only another name for this same list.
     */
    @JvmField val surveyQuestions = ArrayList<SurveyQuestionsListItem>()
    val questions get() = surveyQuestions
    /**
     * After showNext this list holds just the current question.
     */
    val visibleQuestions = ArrayList<SurveyQuestionsListItem>()
    /**
     * 1-based: the question on screen is questions[currentPosition - 1].
     */
    @JvmField var currentPosition = 1
    /**
     * showNext stops advancing once currentPosition reaches this; while it is 0 Next never moves.
     */
    var questionCount = 0
    var surveyId = 0
    var adapter: SurveyQuestionsAdapter? = null
    @JvmField var answerHolder = AnswerDetails()
    /**
     * The question awaiting a file; onImageUploaded stores the uploaded file as its answer.
     */
    var surveyItem: SurveyQuestionsListItem? = null
    var mimeTypes: ArrayList<String>? = null
    /**
     * These views belong to the row whose upload is pending; each is updated null-safely, so a
     * missing view is skipped.
     */
    var imageView: ImageView? = null
    var uploadedFileNameView: TextView? = null
    var fileNameLayout: LinearLayout? = null
    var uploadLayout: LinearLayout? = null
    /**
     * Request code for the permission request, kept apart from REQUEST_CODE (202), which is used
     * for the picker result.
     */
    val SCREEN_CODE = 201

    companion object {
        const val REQUEST_CODE = 202
    }

    fun binding() = binding

    /**
     * Missing extra means editable.
     */
    fun isEditable() = intent.getBooleanExtra("isEditable", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_question)
        surveyId = intent.getIntExtra("surveyId", 0)
        binding.questionsRecyclerView.layoutManager = LinearLayoutManager(this)
        // Placeholder rows stay until the questions arrive.
        binding.questionsRecyclerView.showShimmerAdapter()
        binding.ivBack.setOnClickListener { confirmExit() }
        binding.nextButton.setOnClickListener { showNext() }
        binding.submitButton.setOnClickListener { submit() }
        viewModel.questionsResponse.observe(this, ResponseObserver(this))
        viewModel.saveResponse.observe(this) {
            // A save counts as done only when the response carries no error.
            if (it.error == null) {
                setResult(RESULT_OK, Intent().putExtra("surveyCompletedCallback", "COMPLETED"))
                finish()
            } else CommonUtils.showErrorMessage(this, it.error, it.error?.message.toString())
        }
        viewModel.error.observe(this) { CommonUtils.showErrorMessage(this, it, it.message.toString()) }
        // Fetched last so the observers above are already in place.
        viewModel.fetchSurveyQuestions(Request(Payload(surveyId)))
    }

    /**
     * Progress is position over count: question 3 of 5 fills three fifths.
     */
    fun updateProgress() {
        binding.progressBar.max = questionCount
        binding.progressBar.progress = currentPosition
    }

    /** Sends each answered question's answer, an option as its text, a file as its name and location. */
    private fun submit() {
        // Only questions with an answer are sent, keyed by id (a repeated id keeps the last). An
        // Answer without a location is an option pick whose number counts from 1: answer 2 becomes
        // options[1], and a number outside the options gives null. Any other answer, such as an
        // uploaded file, is sent as it is.
        val answers = questions.filter { it.answerDetails?.answer != null }.associate { q ->
            q.id to q.answerDetails?.answer.let { if (it is Answer && it.location == null) it.answer?.let { n -> q.options?.getOrNull(n - 1) } else it }
        }
        viewModel.saveSurvey(Request(Payload(SurveyAnswerRequest(surveyId, answers))))
    }

    private fun showNext() {
        // Guard so the index below never passes the last question.
        if (currentPosition >= questionCount) return
        currentPosition++
        visibleQuestions.clear()
        // Moving to position 2 shows questions[1].
        visibleQuestions.add(questions[currentPosition - 1])
        adapter?.notifyDataSetChanged()
        updateProgress()
        // On the last question the form can only be submitted.
        if (currentPosition == questionCount) {
            binding.nextButton.visibility = View.GONE
            binding.submitButton.visibility = View.VISIBLE
        }
    }

    private fun confirmExit() {
        // Both buttons get null listeners here; the positive one gets its real handler after
        // show().
        val dialog = AlertDialog.Builder(this).setMessage(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
            .setNegativeButton(R.string.NO, null).setPositiveButton(R.string.YES, null).create()
        dialog.show()
        // getButton returns the button only once the dialog is shown. Setting the listener
        // directly replaces the dialog's own click handling, so RowClickListener, which gets the
        // dialog, decides what happens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(RowClickListener(this, dialog))
    }

    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        mimeTypes?.let { intent.putExtra(Intent.EXTRA_MIME_TYPES, it.toTypedArray()) }
        startActivityForResult(intent, REQUEST_CODE)
    }

    /** The picker needs no storage access, so it opens whatever the answer to the request. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made under SCREEN_CODE leads to the picker.
        if (requestCode == SCREEN_CODE) openDocumentPicker()
    }

    /** A picked file is uploaded; once stored it is the question's answer and its row shows the file. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns quietly on other codes, a cancelled pick, no uri, or a uri with no file path.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK) return
        val uri = data?.data ?: return
        val file = File(AppUtils.getFilePath(this, uri) ?: return)
        val name = file.name
        // Falls back to the generic binary type when the resolver knows no MIME type.
        uploadFile(file, contentResolver.getType(uri) ?: "application/octet-stream", "SURVEY", object : MessageCallback {
            override fun onImageUploaded(urlData: UrlListsItem) {
                // The answer's location is Store.baseUrl + "files/" + the stored name; the name
                // shown is the local file's.
                surveyItem?.answerDetails = AnswerDetails(Answer(Store.baseUrl + "files/" + urlData.fileName, name))
                uploadedFileNameView?.text = name
                uploadLayout?.visibility = View.GONE
                fileNameLayout?.visibility = View.VISIBLE
            }

            // Upload failures are only shown; the question's answer is left unchanged.
            override fun onMessage(message: String) = AppUtils.showError(this@SurveyQuestionActivity, null, message, true)
        }, NoOpIntCallback(), true)
    }
}
