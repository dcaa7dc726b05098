package app.observers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import app.ui.BaseFragment

class ObserverFragment : BaseFragment() {
}
