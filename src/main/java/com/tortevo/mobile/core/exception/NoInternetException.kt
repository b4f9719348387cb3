package com.tortevo.mobile.core.exception

import java.io.IOException

/**
 * The device is offline.
 */
class NoInternetException : IOException("No internet connection")
