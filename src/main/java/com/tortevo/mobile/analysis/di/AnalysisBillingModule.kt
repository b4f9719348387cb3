package com.tortevo.mobile.analysis.di

import dagger.Module

/**
 * Billing bindings of the analysis home screen, which lies outside this part of the app.
 */
@Module
class AnalysisBillingModule
