package app.mapping

import app.network.ApiClient
import app.service.ApiService
import app.ui3.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import io.reactivex.Completable
import io.reactivex.Single

/** The repositories' server client and their cache: each response kept as JSON under its key in the app's preferences. */
object LocalStore {
    val api: ApiService get() = ApiClient.create(TorritraApplicationClass.appContext)
    val gson = Gson()
    val preferences get() = PreferenceStore.getInstance(TorritraApplicationClass.appContext).preferences

    fun save(key: String, value: Any?): Completable = Completable.fromAction { preferences.edit().putString(key, gson.toJson(value)).apply() }

    inline fun <reified T> load(key: String): Single<T> =
        Single.fromCallable { gson.fromJson<T>(preferences.getString(key, null), object : TypeToken<T>() {}.type) }

    /** The cached value wrapped as a successful response, the shape the server's answer has. */
    inline fun <reified T> loadResponse(key: String): Single<CommonResponse<T>> = load<T>(key).map { CommonResponse(Success(it)) }

    fun count(key: String): Single<Int> = Single.fromCallable { if (preferences.contains(key)) 1 else 0 }

    fun clear(key: String) = preferences.edit().remove(key).apply()
}
