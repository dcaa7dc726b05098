package app.ui.sheet

/** What a picker sheet reports: the chosen value, or an action such as "DISMISS". */
interface SelectionCallback {
    fun onSelected(value: String?)
    fun onAction(action: String) {}
}
