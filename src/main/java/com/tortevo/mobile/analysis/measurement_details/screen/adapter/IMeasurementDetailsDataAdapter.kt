/*
 * Declares the measurement details data adapter, whose input pairs the screen arguments with a
 * flag saying whether data is still loading.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsArgs
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

internal interface IMeasurementDetailsDataAdapter : IDataAdapter<IMeasurementDetailsDataAdapter.Args>
{
    class Args(
        val screenArgs: MeasurementDetailsArgs,
        val isDataLoading: Boolean
    )
}
