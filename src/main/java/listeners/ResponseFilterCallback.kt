/*
 * Told when the selected filter tags change and when loading starts or stops.
 */
package listeners

import com.torritra.models.feeds.Tags

interface ResponseFilterCallback {
    fun onTagsChanged(selectedTags: ArrayList<Tags>)
    fun onLoadingChanged(status: Boolean)
}
