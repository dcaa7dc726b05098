package app.ui.sheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import android.widget.PopupWindow
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import databinding.LayoutPeopleProfileBinding

class ContestDialogFragment : HiltPeopleBottomSheetDialog(), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: LayoutPeopleProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_people_profile, container, false)
        return layoutBottomSheetBinding.root
    }

    interface DialogResultListener {
        fun onResult(response: Int, fromBackSide: Boolean)
    }

    var dialogResultListener: DialogResultListener? = null

    fun setResultListener(listener: DialogResultListener) {
        dialogResultListener = listener
    }

    /** A popup of the sheet closed on [page]: the listener hears it as a result from the back side. */
    fun onSheetDismissed(page: String) {
        dialogResultListener?.onResult(page.toIntOrNull() ?: 0, true)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dialogResultListener?.onResult(arguments?.getInt("position") ?: 0, false)
    }

    companion object {
        const val TAG = "ContestDialogFragment"

        @JvmStatic
        fun newInstance(position: Int, cameFrom: String?, title: String?, attendeeId: String?) = ContestDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("cameFrom", cameFrom)
                putString("title", title)
                putString("AttendeeId", attendeeId)
            }
        }
    }

    /** Both blocked-user controls lead to the blocked users list, where users are unblocked. */
    override fun onClick(v: View?) {
        startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
    }

    /**
     * The five producer classes behave identically, as do the five provider classes. Changing one
     * does not change the others.
     */
    class ViewModelStoreProducer(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        /**
         * The cast throws if the producer returns anything that is not a ViewModelStoreOwner. The
         * store is looked up again on every invoke, not kept.
         */
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * This provider always returns the fragment it was built with.
     */
    class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class OnDismissListener(
        private val instance: ContestDialogFragment,
        private val fixedPage: String
    ) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            println("OnDismiss - adpter")
            // The page captured at construction is passed back, not any later value.
            instance.onSheetDismissed(fixedPage)
        }
    }

    class ViewModelStoreProducer2(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    class FragmentProvider2(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class ViewModelStoreProducer3(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    class FragmentProvider3(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class ViewModelStoreProducer4(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    class FragmentProvider4(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class ViewModelStoreProducer5(
        private val ownerProducer: () -> Any
    ) : Lambda<Any>(0), () -> Any {
        override fun invoke(): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    class FragmentProvider5(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
}
