/*
 * Shows one feed post, first from the "FeedsItem" extra and then through requests for its detail
 * and its comments. bindFeedItem writes the text and formatted counts. The toolbar and like
 * controls are wired to ToolbarClickListener and LikesClickListener with index arguments. The
 * detail response goes to ResponseObserver, and each comments response builds a new
 * CommentsAdapter. Without an item or id, no request is made.
 */
package com.torritra.ui.activity.feed

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.ResponseObserver
import app.listeners.LikesClickListener
import app.listeners.ToolbarClickListener
import app.sessions.CommentsAdapter
import app.ui3.AppUtils
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.feed.FeedViewModel
import databinding.SnackbarHelper
import base.BaseActivity

/** One feed post ("FeedsItem") with its counts and comments; reloaded from the server on open. */
class FeedDetailActivity : BaseActivity<SnackbarHelper>("FeedDetailActivity") {

    private val feedViewModel by viewModels<FeedViewModel>()
    @JvmField var feedItem: FeedsItem? = null
    @JvmField var likeSheetType = "FEED"
    @JvmField var isOwnPost = false
    @JvmField var commentsAdapter: CommentsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)
        // Cast to a nullable type, so a missing extra gives null. A value of another type would
        // throw ClassCastException.
        feedItem = intent.getSerializableExtra("FeedsItem") as FeedsItem?
        binding.imgBack.setOnClickListener(ToolbarClickListener(this, 0))
        binding.tvLikeCount.setOnClickListener(ToolbarClickListener(this, 1))
        binding.imgOptions.setOnClickListener(ToolbarClickListener(this, 2))
        binding.imgLike.setOnClickListener(LikesClickListener(this, 0))
        binding.layoutLikes.setOnClickListener(LikesClickListener(this, 1))
        bindFeed()
        feedViewModel.feedDetailResponse.observe(this, ResponseObserver(this))
        feedViewModel.commentsResponse.observe(this) {
            // Each answer replaces the adapter. A missing list gives an empty adapter rather than
            // keeping the old rows.
            commentsAdapter = CommentsAdapter(this, it.success?.data?.list ?: arrayListOf())
            binding.rvComments.adapter = commentsAdapter
        }
        // Both requests need the post id, so without it the screen shows only what the extra
        // carried.
        feedItem?.id?.let { feedViewModel.fetchFeedDetail(it); feedViewModel.fetchComments(it) }
    }

    fun bindFeed() {
        feedItem?.let { bindFeedItem(it) }
    }

    fun bindFeedItem(item: FeedsItem) {
        binding.tvInfo.text = item.info
        // Null counts are shown as 0.
        binding.tvLikeCount.text = AppUtils.formatCount(item.likeCount ?: 0)
        binding.tvCommentCount.text = AppUtils.formatCount(item.commentCount ?: 0)
    }
}
