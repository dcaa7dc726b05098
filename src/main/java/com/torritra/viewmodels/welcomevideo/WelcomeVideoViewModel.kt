/*
 * Stores seen welcome video ids as one string set under a single preference key. getWelcomeVideos
 * returns a one-element list if the id is stored, or an empty list. insertWelcomeVideo adds the id
 * only when its Completable is subscribed.
 */
package com.torritra.viewmodels.welcomevideo

import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import com.torritra.models.welcomevideo.WelcomeModel
import io.reactivex.Completable

/** Remembers which welcome videos were shown, by id, in the app's preferences. */
class WelcomeVideoViewModel : ViewModel() {
    val welcomeVideoRepository = WelcomeVideoRepository()
}

class WelcomeVideoRepository {
    val welcomeVideoDao = WelcomeVideoDao()
}

class WelcomeVideoDao {
    private val key = "WelcomeVideos"

    fun getWelcomeVideos(welcomeVideoId: String): List<WelcomeModel> =
        if (LocalStore.preferences.getStringSet(key, emptySet())!!.contains(welcomeVideoId)) listOf(WelcomeModel(welcomeVideoId)) else emptyList()

    fun insertWelcomeVideo(welcomeModel: WelcomeModel): Completable = Completable.fromAction {
        // The stored set is copied before the add, because the set returned by getStringSet must
        // not be modified.
        val ids = HashSet(LocalStore.preferences.getStringSet(key, emptySet())!!)
        ids.add(welcomeModel.welcomeVideoId)
        LocalStore.preferences.edit().putStringSet(key, ids).apply()
    }
}
