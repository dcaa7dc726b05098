package app.ui.sheet

import app.ui.BaseFragment

class FeedFragment : BaseFragment() {
    @JvmField var feedAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
}
