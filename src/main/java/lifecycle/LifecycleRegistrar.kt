package lifecycle

import analytics.AnalyticsEventBuilder
import android.app.Application
import android.content.Context

/** Hands the application to the analytics builder with the given flags. */
class LifecycleRegistrar(flags: Int) {
    private val builder = AnalyticsEventBuilder(flags)

    fun register(context: Context, application: Application) = builder.initialize(context, application)
}
