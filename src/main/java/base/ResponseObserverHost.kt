package base

/** A host screen that names its sections by the event's own labels. */
interface ResponseObserverHost {
    fun getLabel(meta: String): String
}
