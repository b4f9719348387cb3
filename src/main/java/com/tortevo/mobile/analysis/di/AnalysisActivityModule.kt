package com.tortevo.mobile.analysis.di

import dagger.Module

/**
 * Bindings of the analysis home and muscles screens, which lie outside this part of the app.
 */
@Module
class AnalysisActivityModule
