package app.melsano.core.di

import id.melsano.core.utils.TextUtils
import o.LenderRetrofitFactory
import o.NewHopeRetrofitFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app's two Retrofit instances, told apart by name: the lender server's and the new-hope
 * server's. Their base URLs are the settings that AppUtils.baseUrl and UrlTransform read.
 */
val networkModule = module {
    single(named(TextUtils.LENDER_RETROFIT)) { LenderRetrofitFactory(this, it) }
    single(named(TextUtils.NEW_HOPE_RETROFIT)) { NewHopeRetrofitFactory(this, it) }
}
