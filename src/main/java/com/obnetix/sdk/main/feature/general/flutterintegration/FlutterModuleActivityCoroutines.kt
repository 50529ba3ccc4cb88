/*
 * Suspend extensions on FlutterModuleActivity forward analytics to analyticsUseCase: screen views
 * carry the activity's runtime class name, and events pass the name and args unchanged.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

internal suspend fun FlutterModuleActivity.recordScreenAnalytics(
    screenName: String
){
    analyticsUseCase.recordCurrentScreen(
        screenName,
        this.javaClass.name
    )
}

internal suspend fun FlutterModuleActivity.sendEventAnalytics(
    eventName: String,
    args: Map<String, Any>
){
    analyticsUseCase.postEvent(
        eventName,
        args
    )
}
