package com.tortevo.mobile.core.util

import java.util.TimeZone

/**
 * What the app reads from the device.
 */
interface ISystemUtils {

    fun defaultTimezone(): TimeZone
}

class SystemUtils : ISystemUtils {

    override fun defaultTimezone(): TimeZone = TimeZone.getDefault()
}
