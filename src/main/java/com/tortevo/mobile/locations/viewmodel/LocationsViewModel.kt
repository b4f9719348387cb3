package com.tortevo.mobile.locations.viewmodel

/**
 * The search field replaces the title and the search button while it is visible.
 */
data class LocationsViewModel(
    val screenTitle: String?,
    val isLocationSearchVisible: Boolean,
    val isShowLocationsButtonVisible: Boolean,
    val showLocationButtonLabel: String?,
)
