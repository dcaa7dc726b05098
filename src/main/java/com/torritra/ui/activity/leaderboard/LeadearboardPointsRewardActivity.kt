/*
 * Shows either a rewards panel or a leaderboard points list, chosen by the "camefrom" extra, and
 * loads the points through RxJava. When offline it reads cached points; otherwise it sends a fresh
 * request. Each source maps its data into a repository Result, replaces errors with a fallback
 * value, and emits Initial first. The stream runs on the io scheduler and is delivered on the main
 * thread into ViewModelStateConsumer. The activity then observes the view model's response and
 * error LiveData while a shimmer placeholder fills the list.
 */
package com.torritra.ui.activity.leaderboard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.callbacks.ResponseHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import databinding.LayoutLeaderboardPointsBinding
import app.dispatch.ResponseDispatcher
import mapping.CachedPointsFallback
import mapping.CachedPointsMapper
import app.mapping.LeaderBoardPointRepository
import mapping.RemotePointsFallback
import mapping.RemotePointsMapper
import network.NetworkUtils
import app.observers.ViewModelStateConsumer
import theme.ThemeColors
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LeadearboardPointsRewardActivity : BaseActivity<LayoutLeaderboardPointsBinding>("LeadearboardPointsRewardActivity"),
    View.OnClickListener {

    lateinit var binding: LayoutLeaderboardPointsBinding

    /**
     * The viewModels() delegate lazily creates a view model scoped to this activity that survives
     * configuration changes.
     */
    val viewModel: LeaderBoardPointViewModel by viewModels()

    /**
     * Stays "" unless a non-empty "camefrom" string is passed; every value other than "rewards"
     * selects the points list.
     */
    private var cameFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getStatusBarColor(this)

        val mIsColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mIsColorDark) {
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window.decorView.systemUiVisibility
            }

        binding = DataBindingUtil.setContentView(this, R.layout.layout_leaderboard_points)

        val extras = intent.extras
        if (extras != null) {
            // A missing key or an empty string leaves cameFrom at its default "".
            if (extras.get("camefrom") != null) {
                if (extras.getString("camefrom")!!.isNotEmpty()) {
                    cameFrom = extras.getString("camefrom", "")
                }
            }
        }

        binding.frmCancel.setOnClickListener(this)

        // For example, "rewards" shows the rewards panel and hides the list, while "points" or no
        // extra shows the list and hides the panel.
        if (cameFrom == "rewards") {
            binding.txtTitle.text = resources.getString(R.string.REWARDS)
            binding.layoutRewards.visibility = View.VISIBLE
            binding.rvPoints.visibility = View.GONE
        } else {
            binding.txtTitle.text = resources.getString(R.string.LEADER_POINTS)

            binding.layoutRewards.visibility = View.GONE
            binding.rvPoints.visibility = View.VISIBLE
        }

        // The request is nested as Request(Payload(LeaderBoardPointRequest())) and is only passed
        // to the online branch.
        val leaderBoardPointRequest = LeaderBoardPointRequest()
        val leaderBoardPointPayload = Payload(leaderBoardPointRequest)
        val leaderBoardPointRequestLast = Request(leaderBoardPointPayload)

        val model = viewModel
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(this)
        val repository = model.repository
        // Cached points while offline, a fresh request otherwise
        val pointsSource = if (!isNetworkAvailable) {
            // onErrorReturn turns a failure into a fallback Result, so the stream never reaches
            // onError. startWith emits Initial before any data arrives.
            repository.dataManager.getCachedLeaderBoardPoints().toObservable()
                .map(CachedPointsMapper.INSTANCE)
                .onErrorReturn(CachedPointsFallback.INSTANCE)
                .startWith(LeaderBoardPointRepository.Result.Initial.INSTANCE)
        } else {
            // reset() runs only on the online path, before the remote request observable is
            // created.
            repository.dataManager.reset()
            repository.dataManager.getLeaderBoardPoints(leaderBoardPointRequestLast).toObservable()
                .map(RemotePointsMapper.INSTANCE)
                .onErrorReturn(RemotePointsFallback.INSTANCE)
                .startWith(LeaderBoardPointRepository.Result.Initial.INSTANCE)
        }
        // The disposable is stored in the view model's composite, so its lifetime follows the view
        // model rather than this activity.
        model.compositeDisposable.add(
            pointsSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelStateConsumer(model))
        )

        // Both observers are bound to this activity's lifecycle and receive values only while it
        // is started.
        viewModel.leaderBoardPointResponse.observe(this, ResponseHandler(this))
        viewModel.leaderBoardPointError.observe(this, ResponseDispatcher(this))

        // The placeholder layout must be set before showShimmerAdapter so the placeholder rows use
        // it.
        binding.rvPoints.setDemoLayoutReference(R.layout.leaderboard_list_point_item_shimmer_placeholder) // add shimmer layout res
        binding.rvPoints.showShimmerAdapter()

        val orientation = resources.configuration.orientation
    }

    override fun onClick(p0: View?) {
        // The !! throws on a null view; this listener is attached only to frmCancel.
        if (p0!!.id == R.id.frmCancel) {
            finish()
        }
    }

}
