package app.listeners

/** Receives the item picked in a list, sheet or dialog. */
interface ItemClickListener {
    fun onItemClick(item: Any?)
}
