/*
 * Shows details of one lounge table. The view-profile button gets a ScreenClickListener given this
 * fragment, and loungeTable stays null until assigned.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.torritra.smartpack.R
import databinding.LoungeTableInfoBinding
import com.torritra.models.lounge.LoungeTablesItem

class LoungeTableFragment : BaseFragment() {

    /**
     * The getter gets another JVM name so it does not clash with the getBinding function below.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: LoungeTableInfoBinding
    var loungeTable: LoungeTablesItem? = null

    fun getBinding(): LoungeTableInfoBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.lounge_table_info, container, false)
        binding.btnViewProfile.setOnClickListener(ScreenClickListener(this))
        return binding.root
    }
}
