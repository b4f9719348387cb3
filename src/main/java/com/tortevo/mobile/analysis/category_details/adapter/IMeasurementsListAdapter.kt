package com.tortevo.mobile.analysis.category_details.adapter

/**
 * The list of a category's measurements.
 */
interface IMeasurementsListAdapter
