/*
 * Lazily creates the Hilt ActivityComponentManager under double-checked locking and supplies
 * Hilt's view-model factory, falling back to the inherited one. On creation it starts observing
 * the lounge view model's leave response. Labels come from the inherited getModuleLabel, and
 * feature titles are read from PreferenceStore under the feature name plus AppConfig.eventId; for
 * example, "AGENDA" with event 42 reads key "AGENDA42".
 */
package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ActivityRef
import app.dispatch.ResponseObserver
import app.ui3.PreferenceStore
import com.torritra.viewmodels.lounge.LoungeViewModel
import config.AppConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of a screen that names itself: Hilt's activity component and view-model factory, and the
 * lounge the user may have joined.
 */
abstract class BaseActivity<T : ViewDataBinding>(screenName: String) : ActivityRef<T>(screenName), GeneratedComponentManager<Any>, ResponseObserverHost {

    /**
     * Volatile, so a thread that sees it non-null also sees the fully built manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    var isJoinedInLounge = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * When Hilt returns no factory, the inherited default factory is used.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
            ?: super.getDefaultViewModelProviderFactory()

    /**
     * Each call makes a new ViewModelProvider but still returns the one LoungeViewModel stored for
     * this activity.
     */
    fun getLoungeViewModel() = ViewModelProvider(this).get(LoungeViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLoungeViewModel().leaveLoungeResponse.observe(this, ResponseObserver(this))
    }

    override fun getLabel(meta: String): String = getModuleLabel(meta)

    /** The event's own title for a feature ("AGENDA", ...), or "" when it keeps the default. */
    fun getFeatureTitle(feature: String): String =
        PreferenceStore.getInstance(this).getString(feature + AppConfig.eventId, "")
}
