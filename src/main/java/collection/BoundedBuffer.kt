package collection

/** Buffer that keeps at most capacity items. */
class BoundedBuffer<T>(val capacity: Int)
