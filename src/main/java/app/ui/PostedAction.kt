package app.ui

/** Reloads a ListPagingFragment from its current page index. */
class PostedAction(private val fragment: ListPagingFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.onPageRequested?.invoke(fragment.pageIndex)
    }
}
