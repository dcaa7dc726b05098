package recycler

import android.app.Activity
import app.contest.ResponseContestAdapter
import contest.ContestResponsesFragment

/** The responses of one contest; binding the last row asks [fragment] for the next page. */
class ContestResponseAdapter(
    val activity: Activity,
    val userId: String?,
    val fragment: ContestResponsesFragment,
    val contestId: String?
) : ResponseContestAdapter(activity) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.imgLike.isSelected = items[position].isLiked == "YES"
        if (position == items.size - 1 && fragment.isMoreAvailable && !fragment.isLoading) {
            fragment.currentPage++
            fragment.loadResponses()
        }
    }
}
