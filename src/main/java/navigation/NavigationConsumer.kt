package navigation

/** Publishes the navigation call's states into its view model and keeps the answer. */
typealias NavigationConsumer = app.observers.ViewModelStateConsumer
