package app.ui.sheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import android.widget.PopupWindow

class ContestDialogFragment {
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
