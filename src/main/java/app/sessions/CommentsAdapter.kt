/*
 * Shows each comment's answer text in a row; tapping the profile image hands this adapter and that
 * comment to RowClickListener.
 */
package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.feeds.CommentsItem
import com.torritra.smartpack.R
import databinding.CommentRowLayoutBinding

/**
 * Both fields are public so listeners given this adapter can read the context and the list.
 */
class CommentsAdapter(@JvmField val context: Context, @JvmField val comments: ArrayList<CommentsItem>) :
    RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    class ViewHolder(val binding: CommentRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.comment_row_layout, parent, false))

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        holder.binding.txtComment.text = comment.answer
        // Rebinding replaces the listener, so a recycled row always carries its current comment.
        holder.binding.imgProfile.setOnClickListener(RowClickListener(this, comment))
    }
}
