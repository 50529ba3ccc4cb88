package app.melsano.core.di

import android.content.Context
import id.melsano.core.utils.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The one PreferenceManager of the app, over its own preference file.
 */
val preferenceModule = module {
    single { PreferenceManager(androidContext().getSharedPreferences("melsano_preference", Context.MODE_PRIVATE)) }
}
