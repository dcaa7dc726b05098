/*
 * Answers one four-question survey from the question screen and checks what the backend receives.
 * Questions appear one at a time: single choice with fifteen options, a date, a dropdown picked
 * from a bottom sheet, then a file upload. Next moves between them, and Submit shows on the last.
 * The questions list is laid out again after each step, so view holders exist for the current
 * question. A removed file must make the submit refuse. A picked file must be sent with its name,
 * stored by the backend, and opened through a view intent that carries its location.
 */
package com.torritra.ui.activity.survey

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.OptionPickerSheet
import com.torritra.smartpack.R
import dialogs.OptionPickerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import surveyadapters.SurveyOptionsAdapter
import surveys.SurveyQuestionsAdapter
import testutil.idleUntil
import testutil.fingerTap
import testutil.pickedDocument

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveyQuestionActivityTest {

    @Before
    fun signIn() {
        testutil.signIn()
    }

    @Test
    fun showsTheQuestionAndSubmitsTheSurvey() {
        // Three named choices plus Option 4 through Option 15 make fifteen options.
        val choices = listOf("Great", "Good", "Poor") + (4..15).map { "Option $it" }
        // Replaces the options of the first survey's first question before the screen loads it.
        @Suppress("UNCHECKED_CAST") (backend.Server.backend.surveys[0]["questions"] as List<MutableMap<String, Any?>>)[0]["options"] = choices
        val a = Robolectric.buildActivity(SurveyQuestionActivity::class.java, Intent().putExtra("surveyId", 1)).setup().get()
        idleUntil { a.adapter != null }
        assertEquals("Event feedback", a.binding().surveyTitle.text.toString())
        // The options view sits inside answerLayout, and the progress bar is determinate at 1 for
        // the first question.
        assertEquals(listOf(a.binding().answerLayout, false, 1), listOf(a.binding().optionsView.parent, a.binding().progressBar.isIndeterminate, a.binding().progressBar.progress))
        val list = a.binding().questionsRecyclerView
        // measure(0, 0) leaves both directions unspecified. The fixed layout then lets the
        // recycler create view holders for the rows read below.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (list.findViewHolderForAdapterPosition(0) as SurveyQuestionsAdapter.ViewHolder).binding
        assertEquals("How was the event?", row.txtQuestion.text.toString())
        // Reads the radio button of every option row in adapter order.
        val options = row.rvOptions.let { r -> (0 until r.adapter!!.itemCount).map { (r.findViewHolderForAdapterPosition(it) as SurveyOptionsAdapter.ViewHolder).binding.radioOption } }
        assertEquals(choices, options.map { it.text.toString() })
        assertEquals(View.GONE, a.binding().edtDate.visibility)
        options[1].performClick()
        // with fifteen options Next stays on the phone's screen and takes a finger's tap
        fingerTap(a.binding().nextButton)
        // Draining the looper lets the next question bind before it is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, a.binding().edtDate.visibility)
        a.binding().edtDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 11, 16); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idleUntil { a.binding().edtDate.text.isNotEmpty() }
        assertEquals("2026-12-16", a.binding().edtDate.text.toString())
        a.binding().nextButton.performClick()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val dropdown = (list.findViewHolderForAdapterPosition(0) as SurveyQuestionsAdapter.ViewHolder).binding.dropdown
        // Moving past the date question hides the date field again.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(a.binding().edtDate.visibility, dropdown.root.visibility))
        dropdown.txtOption.performClick()
        var picker: OptionPickerHolder? = null
        // The picker is found by OptionPickerSheet's tag, cast to OptionPickerHolder, and used
        // once its view exists.
        idleUntil { picker = a.supportFragmentManager.findFragmentByTag(OptionPickerSheet.TAG) as OptionPickerHolder?; picker?.view != null }
        // Laying out the sheet's list creates its rows. Position 1 is the second option, "Day 2".
        picker!!.requireView().findViewById<RecyclerView>(R.id.rvOptions).run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        assertEquals("Day 2", dropdown.txtOption.text.toString())
        a.binding().nextButton.performClick()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val file = (list.findViewHolderForAdapterPosition(0) as SurveyQuestionsAdapter.ViewHolder).binding
        // On the last question the upload row shows with no file name yet, and Submit is visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(file.linUploadLayout.visibility, file.linFileName.visibility, a.binding().submitButton.visibility))
        // a file picked and then removed, its remove beside a long name, is not sent: the question is unanswered again, so the survey is refused
        file.linUploadLayout.performClick()
        // -1 is PackageManager.PERMISSION_DENIED. The screen still starts a document picker, which
        // the test answers with a picked document.
        a.onRequestPermissionsResult(a.SCREEN_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pickedDocument(a, "msf%3A2000", "Old stand plan for hall B with the corrected booth numbers and the new entrance.pdf", "Old plan")))
        // Waits until the file row shows and its remove icon has been laid out with a width.
        idleUntil { file.linFileName.isShown && file.imgRemove.width > 0 }
        fingerTap(file.imgRemove)
        shadowOf(Looper.getMainLooper()).idle()
        // The file was removed, so the fourth question is unanswered and the submit must be
        // refused.
        a.binding().submitButton.performClick()
        var refusal: TextView? = null
        // Stops on either the snackbar or the activity finishing, so an accepted submit also ends
        // the wait.
        idleUntil { refusal = a.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); refusal != null || a.isFinishing }
        // The refusal message must show, and the backend must hold no answers under key "101".
        assertEquals(listOf("Please answer every question", null), listOf(refusal?.text?.toString(), (backend.Server.backend.surveys[0]["answers"] as Map<*, *>)["101"]))
        file.linUploadLayout.performClick()
        a.onRequestPermissionsResult(a.SCREEN_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        val documentPicker = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documentPicker.intent.action)
        val picked = pickedDocument(a, "msf%3A2001", "Stand notes day 1.pdf", "My notes")
        shadowOf(a).receiveResult(documentPicker.intent, Activity.RESULT_OK, Intent().setData(picked))
        idleUntil { file.linFileName.isShown && file.txtFileName.width > 0 }
        // After a pick, the file name replaces the upload row.
        assertEquals(listOf("Stand notes day 1.pdf", View.GONE), listOf(file.txtFileName.text.toString(), file.linUploadLayout.visibility))
        // the file's name and remove lie on the phone's screen beside each other under the question
        val at = IntArray(2).also { file.txtFileName.getLocationInWindow(it) }
        val remove = IntArray(2).also { file.imgRemove.getLocationInWindow(it) }
        // The remove icon must start at or after the name's right edge and end within the window's
        // width.
        assertTrue(file.imgRemove.isShown && file.imgRemove.width > 0 && remove[0] >= at[0] + file.txtFileName.width && remove[0] + file.imgRemove.width <= a.window.decorView.width)
        fingerTap(file.txtFileName)
        shadowOf(Looper.getMainLooper()).idle()
        // The location that the app recorded for the uploaded file.
        val location = (a.surveyItem!!.answerDetails!!.answer as com.torritra.models.survey.Answer).location!!
        // Tapping the name starts an ACTION_VIEW intent whose url query parameter is that
        // location. Earlier started intents are skipped.
        assertEquals(location, generateSequence { shadowOf(a).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.data!!.getQueryParameter("url"))
        a.binding().submitButton.performClick()
        idleUntil { a.isFinishing }
        val answers = (backend.Server.backend.surveys[0]["answers"] as Map<*, *>)["101"] as Map<*, *>
        // Answers are keyed by question id, and the file answer holds its location and name.
        assertEquals(mapOf("1" to "Good", "2" to "2026-12-16", "3" to "Day 2", "4" to mapOf("location" to location, "name" to "Stand notes day 1.pdf")), answers)
        // The backend keeps the upload under the last path segment of its location, with the
        // picked content.
        assertEquals("My notes", String(backend.Server.backend.files.getValue(location.substringAfterLast('/'))))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The completed extra is what the survey list reads to mark its row, as in the list test.
        assertEquals("COMPLETED", shadowOf(a).resultIntent.getStringExtra("surveyCompletedCallback"))
    }
}
