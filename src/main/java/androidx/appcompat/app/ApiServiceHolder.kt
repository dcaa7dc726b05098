package androidx.appcompat.app

import app.service.ApiService

/**
 * Holds the app's Retrofit [ApiService] for the api and repository classes, which read it from [apiService].
 */
class ApiServiceHolder(@JvmField val apiService: ApiService)
