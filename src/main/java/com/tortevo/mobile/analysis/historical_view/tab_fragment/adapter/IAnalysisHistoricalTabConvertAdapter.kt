/*
 * Fixes the data adapter of the historical tab to the arguments of one loaded period.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IAnalysisHistoricalTabConvertAdapter : IDataAdapter<AnalysisHistoricalTabAdapterArguments>
