/*
 * Receives the industry-list response for one of two profile tabs, fills that tab's options from
 * it, then posts an ActionRunnable with the request given at construction. Each public constructor
 * fixes a kind, 0 for InterestsFragment and 1 for LookingForFragment, and onChanged casts the
 * stored fragment back by that kind.
 */
package app.dispatch

import androidx.lifecycle.Observer
import android.os.Handler
import android.os.Looper
import app.profile.InterestsFragment
import app.profile.LookingForFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.ui2.ActionRunnable

/** Fills a profile tab's options from the loaded list, then loads the saved profile to mark the chosen ones. */
class IndustryListObserver private constructor(
    private val kind: Int,
    private val fragment: androidx.fragment.app.Fragment,
    private val request: Request<UserProfileFieldsItem>
) : Observer<CommonResponse<IndustryListResponse>> {
    constructor(fragment: InterestsFragment, request: Request<UserProfileFieldsItem>) : this(0, fragment, request)
    constructor(fragment: LookingForFragment, request: Request<UserProfileFieldsItem>) : this(1, fragment, request)

    override fun onChanged(response: CommonResponse<IndustryListResponse>?) {
        // A null response, or one without success data, returns without touching the fragment.
        val data = response?.success?.data ?: return
        if (kind == 0) {
            val interests = fragment as InterestsFragment
            interests.industryItems.clear()
            interests.industryItems.addAll(data.interests.orEmpty())
            // The list is refilled in place, so the adapter is told that everything changed; with
            // no adapter set, the refresh is skipped.
            interests.binding.recycler.adapter?.notifyDataSetChanged()
            // Posting defers the runnable until after the current main-thread message instead of
            // running it inside this callback.
            Handler(Looper.getMainLooper()).post(ActionRunnable(interests, request))
        } else {
            val lookingFor = fragment as LookingForFragment
            // Both option lists are built from lookingFor, each as a new list of Gender made from
            // every item's name; a null lookingFor gives two empty lists.
            lookingFor.lookingForOptions = ArrayList<Gender?>(data.lookingFor.orEmpty().map { Gender(it.name) })
            lookingFor.offeringOptions = ArrayList<Gender?>(data.lookingFor.orEmpty().map { Gender(it.name) })
            Handler(Looper.getMainLooper()).post(ActionRunnable(lookingFor, request))
        }
    }
}
