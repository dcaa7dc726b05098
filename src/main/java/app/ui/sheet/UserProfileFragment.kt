package app.ui.sheet

import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.viewmodels.user.UserViewModel

class UserProfileFragment : BottomSheetDialogFragment() {
    @JvmField val `viewModel$delegate` = viewModels<UserViewModel>()
    @JvmField var userId: String? = null
}
