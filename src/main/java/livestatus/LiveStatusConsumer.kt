package livestatus

/** Publishes the live-status call's states into its view model. */
typealias LiveStatusConsumer = app.observer.ResultObserver
