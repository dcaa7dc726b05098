/*
 * Fragment that inflates the edit-profile layout through data binding; dataChanged is a public
 * flag, false at first, that @JvmField exposes to Java as a plain field.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentEditProfileBinding

class ProfileEditFragment : FragmentInjectTwo() {
    lateinit var binding: FragmentEditProfileBinding
    @JvmField var dataChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        return binding.root
    }
}
