package com.tortevo.mobile.inject.scopes

import javax.inject.Scope

/**
 * One instance per injected screen (activity or fragment).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
