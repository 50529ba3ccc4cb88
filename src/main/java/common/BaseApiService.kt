package common

/** Marker of the app's Retrofit API interfaces. */
interface BaseApiService
