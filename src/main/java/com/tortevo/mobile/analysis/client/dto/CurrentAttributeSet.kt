/*
 * Current total, muscle, cardio, metabolic and flexibility bio-ages, each null by default; the
 * category details presenter reads only the metabolic and flexibility ones.
 */
package com.tortevo.mobile.analysis.client.dto

data class CurrentAttributeSet(
        val totalBioAgeCurrent: ProgressValue? = null,
        val muscleBioAgeCurrent: ProgressValue? = null,
        val cardioBioAgeCurrent: ProgressValue? = null,
        val metabolicBioAgeCurrent: ProgressValue? = null,
        val flexibilityBioAgeCurrent: ProgressValue? = null
)
