package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.profile.BookmarksTabsFragment
import app.profile.BriefcaseFragment
import app.profile.LanguageTimezoneFragment
import app.profile.PersonalInfoFragment2
import app.profile.SettingsFragment
import app.profile.TicketInvoicesFragment
import app.ui2.ExhibitorCentralFragment
import app.ui2.ExhibitorProductsFragment
import app.virtualbooth.ExhibitorListFragment
import app.callbacks2.ContestFragment
import com.torritra.common.AppFragmentState
import contest.PostContestFragment

/** Shows the page of a state in the activity's container, with its arguments. */
class ExhibitorCentralNavigator(private val activity: FragmentActivity, private val containerId: Int) {

    fun navigate(state: AppFragmentState, bundle: Bundle, addToBackStack: Boolean) {
        val fragment: Fragment = when (state) {
            AppFragmentState.EXHIBITOR_CENTRAL -> when (bundle.getInt("EC_NAVIGATION_PAGE")) {
                PROFILE_PAGE -> exhibitor.ExhibitorOverviewFragment()
                PRODUCT_FILES_PAGE -> app.ui2.ProductFilesFragment()
                DETAILS_PAGE -> exhibitor.ExhibitorDetailFragment()
                VIDEOS_PAGE -> app.ui2.ExhibitorVideosFragment()
                PRODUCTS_PAGE -> ExhibitorProductsFragment()
                else -> ExhibitorCentralFragment()
            }
            AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT -> app.ui2.ProductListFragment()
            AppFragmentState.POST_CONTEST -> PostContestFragment()
            AppFragmentState.CONTEST -> ContestFragment()
            AppFragmentState.CONTEST_DETAIL -> app.callbacks2.ContestDetailFragment()
            AppFragmentState.VIRTUAL_BOOTH -> ExhibitorListFragment()
            AppFragmentState.EDIT_PROFILE -> PersonalInfoFragment2()
            AppFragmentState.MY_BRIEFCASE -> BriefcaseFragment()
            AppFragmentState.BOOKMARK -> BookmarksTabsFragment()
            AppFragmentState.TICKET_INVOICES -> TicketInvoicesFragment()
            AppFragmentState.SETTINGS -> SettingsFragment()
            AppFragmentState.LANGUAGE_AND_TIMEZONE -> LanguageTimezoneFragment()
            else -> return
        }
        fragment.arguments = bundle
        // A page opened without the back stack becomes the root, so going back can't show an older page beside it
        if (!addToBackStack) activity.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, state.name)
        if (addToBackStack) transaction.addToBackStack(state.name)
        transaction.commit()
    }

    fun navigateTo(state: AppFragmentState, bundle: Bundle, addToBackStack: Boolean) = navigate(state, bundle, addToBackStack)

    fun replaceFragment(state: AppFragmentState, bundle: Bundle, addToBackStack: Boolean) = navigate(state, bundle, addToBackStack)

    fun currentFragment(): Fragment? = activity.supportFragmentManager.findFragmentById(containerId)

    /** Goes back one page; with none left, finishes the activity if finishIfLast. */
    fun navigateBack(finishIfLast: Boolean) {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else if (finishIfLast) activity.finish()
    }

    fun popBackStack(finishIfLast: Boolean) = navigateBack(finishIfLast)

    companion object {
        /** The page number the Exhibitor Central page opens its product files with. */
        const val PRODUCT_FILES_PAGE = 2
        /** The page a saved video returns to (LiveDataObserver kind 0), and the products page. */
        const val VIDEOS_PAGE = 4
        const val PRODUCTS_PAGE = 5
        /** The booth profile page (edit profile, call to action, social links). */
        const val PROFILE_PAGE = 1
        /** The booth details page (information, engagement, team members). */
        const val DETAILS_PAGE = 3
    }
}
