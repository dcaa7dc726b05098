/*
 * On a tab tap, removes the TAG_ENTITY_RESPONSE_DATA extra from the activity's intent before
 * asking the activity to select that tab.
 */
package main.ui

import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity
import listeners.TabListener

class TabSelectionListener(
    private val activity: MainActivity
) : TabListener {
    override fun onTabSelected(position: Int, tab: TabsModel) {
        activity.intent?.removeExtra("TAG_ENTITY_RESPONSE_DATA")
        activity.selectTab(tab)
    }
}
