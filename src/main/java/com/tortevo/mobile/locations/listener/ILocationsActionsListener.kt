/*
 * Callbacks for the locations screen's user actions: back, search, query edits, retry and showing
 * locations.
 */
package com.tortevo.mobile.locations.listener

interface ILocationsActionsListener {

    fun onBackPressed()

    fun onSearchClicked()

    fun onClearQuery()

    fun onQueryTextChanged(query: String)

    fun onTryAgainClicked()

    fun onShowLocationsClicked()
}
