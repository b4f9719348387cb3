package com.tortevo.mobile.analysis.di

import javax.inject.Qualifier

/**
 * When the muscle layer was last updated, in epoch milliseconds.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MusclesAgeLastUpdateTime

/**
 * When the cardio layer was last updated, in epoch milliseconds.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CardioAgeLastUpdateTime

/**
 * When the metabolic layer was last updated, in epoch milliseconds.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MetabolicAgeLastUpdateTime
