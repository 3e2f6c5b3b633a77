package app.api

/** The one way in to the server API, for Kotlin callers that import it as a function. */
fun getApiService(): ApiService = ApiServices.apiService
