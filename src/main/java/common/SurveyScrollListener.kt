package common

import androidx.recyclerview.widget.RecyclerView
import com.torritra.ui.activity.survey.GeneralSurveyActivity

/** Loads the next page of surveys when the list is scrolled to its last row. */
class SurveyScrollListener(private val activity: GeneralSurveyActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = activity.layoutManager
        if (activity.isLoading || !activity.hasMore) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            activity.isLoading = true
            activity.currentPage++
            activity.loadSurveys()
        }
    }
}
