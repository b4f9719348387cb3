package com.tortevo.mobile.analysis.category_details.view

/**
 * The category details screen, which shows what its data adapter gives it.
 */
interface ICategoryDetailsView
