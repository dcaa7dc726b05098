package app.onboarding.listeners

import app.listeners.ItemClickListener
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** The industry picked in the option sheet fills the industry field. */
class IndustrySelectCallback(private val activity: OnBoardingActivity) : ItemClickListener {
    override fun onItemClick(item: Any?) {
        activity.binding.edtIndustry.setText(item.toString())
    }
}
