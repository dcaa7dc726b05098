package listeners

import com.torritra.models.TabsModel

/** Receives the bottom-bar tab the user picked. */
interface TabListener {
    fun onTabSelected(position: Int, tab: TabsModel)
}
