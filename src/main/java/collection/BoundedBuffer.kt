package collection

/** Buffer that keeps at most capacity items. */
class BoundedBuffer<T>(val capacity: Int) {
    val items = ArrayDeque<Any>()

    fun m(item: Any) {
        items.addLast(item)
        if (items.size > capacity) items.removeFirst()
    }
}
