package com.tortevo.mobile.analysis.usecase

interface ILayersUseCase {

    /**
     * The patterns of the analysis layers, in the order they are shown.
     */
    val layerCategories: List<String>
}
