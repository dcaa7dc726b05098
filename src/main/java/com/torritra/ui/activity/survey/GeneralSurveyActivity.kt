/*
 * Shows the general surveys in a vertical RecyclerView with pull-to-refresh, requesting them ten
 * at a time for the page held in currentPage. loadSurveys calls the survey API through the view
 * model's repository. It maps each reply with SurveyMapper and each error with ErrorMapper into
 * SurveyRepository.Result values, emits Loading first, and hands the stream to a ResultObserver
 * built on the view model. The scroll listener is given this activity itself, and the refresh
 * handler resets the paging fields before reloading. When a survey screen returns for request 101,
 * the response type of the row at selectedPosition is updated.
 */
package com.torritra.ui.activity.survey

import adapters.SurveyAdapter
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResponseHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.survey.SurveyViewModel
import common.EventActivity
import common.SurveyScrollListener
import databinding.ActivityGeneralSurveyBinding
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ResultObserver
import repository.ErrorMapper
import app.mapping.SurveyMapper
import app.mapping.SurveyRepository
import theme.ThemeColors
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

class GeneralSurveyActivity : EventActivity("GeneralSurveyActivity") {
    lateinit var layoutManager: LinearLayoutManager
    var pageSize = 0
    var offset = 0
    var isRefreshing = false
    var isLastPage = false
    /**
     * Page index sent with each request. It is set to 0 on create and again on refresh.
     */
    var currentPage = 0
    var isFirstLoad = true
    var totalPages = 0
    var itemCount = 0
    var adapter: SurveyAdapter? = null
    val surveyViewModel by viewModels<SurveyViewModel>()
    lateinit var surveyItems: ArrayList<GeneralSurveyListItem>
    val surveyRequestCode = 101
    /**
     * Index into adapter.items used by onActivityResult. It must lie within the list, or the
     * lookup there throws.
     */
    var selectedPosition = 0
    var isLoading = false
    var surveyList: ArrayList<GeneralSurveyListItem>? = null
    var surveyAdapter: SurveyAdapter?
        get() = adapter
        set(value) { adapter = value }
    var isRefresh: Boolean
        get() = isRefreshing
        set(value) { isRefreshing = value }
    /**
     * Inverse view of isLastPage: setting hasMore to false sets isLastPage to true, and reading it
     * right after a refresh gives true.
     */
    var hasMore: Boolean
        get() = !isLastPage
        set(value) { isLastPage = !value }

    fun getViewBinding(): ActivityGeneralSurveyBinding = binding()

    companion object {
        const val DEFAULT = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ThemeColors.getStatusBarColor(this)
            // Read back from the window so the luminance test uses the colour that was applied. A
            // white bar (luminance 1.0) sets the light flag and gets dark icons.
            val statusBarColor = window.statusBarColor
            // When ColorUtils.calculateLuminance of the bar colour is below 0.5, the light-status-bar flag is cleared,
            // giving light icons. Otherwise it is set. Below M the flags are left as they are.
            val lightStatusBar = ColorUtils.calculateLuminance(statusBarColor) < 0.5

            window.decorView.apply {
                systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (lightStatusBar) {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    } else {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    systemUiVisibility
                }
            }
        }
        setContentLayout(R.layout.activity_general_survey)

        val binding: ActivityGeneralSurveyBinding = binding()

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recSurvey.layoutManager = layoutManager

        binding.recSurvey.addItemDecoration(
            DividerItemDecoration(this, RecyclerView.VERTICAL).apply {
                // The divider colour is looked up by the name stored in PRIMARY_FONT_COLOR, not
                // from a colour resource.
                setDrawable(ColorDrawable(ThemeColors.getColor(this@GeneralSurveyActivity, getString(R.string.PRIMARY_FONT_COLOR))))
            }
        )

        offset = 0
        currentPage = 0
        isFirstLoad = true
        loadSurveys()


        binding.recSurvey.addOnScrollListener(SurveyScrollListener(this))

        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor))

        binding.refresh.setOnRefreshListener {
            // Clears the shown rows and resets paging to page 0 with isLastPage false before
            // reloading. The spinner is turned off right after the request starts, not when data
            // arrives.
            adapter?.let { adapter ->
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
            offset = 0
            currentPage = 0
            isLastPage = false
            isLoading = true
            isFirstLoad = true
            loadSurveys()
            binding.refresh.isRefreshing = false
        }

        binding.ivBack.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))

        surveyViewModel.surveyResponse.observe(this, ResponseHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == surveyRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // Only a non-empty surveyCompletedCallback extra changes a row. For
                // selectedPosition 3, only item 3 gets the new responseType, and only that row is
                // rebound.
                if (!data.getStringExtra("surveyCompletedCallback").isNullOrEmpty())
                {
                    adapter?.let { adapter ->
                        adapter.items[selectedPosition].responseType = data.getStringExtra("surveyCompletedCallback")
                        adapter.notifyItemRangeChanged(selectedPosition, 1, null)
                    }
                }
            }
        }
    }

    /**
     * Holds the latest survey subscription. loadSurveys disposes it before starting another, so a
     * page requested before a refresh cannot land after it.
     */
    private var fetch: Disposable? = null

    fun loadSurveys() {
        val request = Request(Payload(
                GeneralSurveyRequest(
                        currentPage = currentPage,
                        limit = 10,
                        surveyType = "GENERAL"
                )
        ))
        val viewModel = surveyViewModel
        fetch?.dispose()
        val surveys = viewModel.surveyRepository.apiService.getGeneralSurveyList(request).toObservable()
        // startWith puts Loading ahead of the mapped result. ObservableOnErrorReturn turns a
        // failure into an ErrorMapper value, so the observer gets a result instead of onError. The
        // call runs on the io scheduler and results arrive on the main thread. The subscription is
        // kept both in fetch and in the view model's composite.
        viewModel.compositeDisposable.add(
                ObservableOnErrorReturn(ObservableMap(surveys, SurveyMapper), ErrorMapper)
                        .startWith(SurveyRepository.Result.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultObserver(viewModel)).also { fetch = it }
        )
    }
}
