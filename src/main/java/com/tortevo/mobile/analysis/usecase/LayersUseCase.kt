/*
 * Gives every caller the same fixed list of four layer names.
 */
package com.tortevo.mobile.analysis.usecase

import javax.inject.Inject

class LayersUseCase @Inject constructor() : ILayersUseCase {

    override val layerCategories = listOf("muscle", "cardio", "metabolic", "flexibility")
}
