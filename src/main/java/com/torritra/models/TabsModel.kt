/*
 * One tab: a display name and fragment, plus mutable id, original name, icon, embed code and
 * selected and live state.
 */
package com.torritra.models

import androidx.fragment.app.Fragment

class TabsModel(var tabName: String, var tabFragment: Fragment?) {
    var tabId = 0
    var tabOrignalName = ""
    var iconSvg = ""
    var icon: Int? = null
    var embedCode = ""
    var isSelected = false
    var isLive = false
}
