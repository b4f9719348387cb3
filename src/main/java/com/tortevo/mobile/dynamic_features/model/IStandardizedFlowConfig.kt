package com.tortevo.mobile.dynamic_features.model

/**
 * The club's configuration of the app.
 */
interface IStandardizedFlowConfig {

    val supportEmail: String
}
