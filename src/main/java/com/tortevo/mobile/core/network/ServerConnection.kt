/*
 * Blocking JSON-over-HTTP client built on HttpURLConnection and a Jackson mapper. get builds a
 * URL-encoded query, sends it through request and maps the response body to the reified type. post
 * serialises its body to JSON bytes and returns the raw response text. request opens a fresh
 * connection per call, applies the 15-second timeouts and disconnects in finally.
 */
package com.tortevo.mobile.core.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.settings.AppSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

private const val TIMEOUT_MILLIS = 15_000

/**
 * JSON requests to the server at the base URL of the app's settings. Every call blocks; a status
 * outside 2xx throws an IOException.
 */
class ServerConnection(private val settings: AppSettings) {

    @PublishedApi
    internal val mapper = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)

    /** Null parameters are left out; list values are joined with commas. */
    inline fun <reified T> get(path: String, vararg params: Pair<String, Any?>): T {
        // E.g. params ("ids" to listOf(1, 2), "q" to null) give ids=1%2C2: the comma is encoded
        // too, and parameter names are not encoded.
        val query = params.filter { it.second != null }.joinToString("&") { (name, value) ->
            val text = if (value is List<*>) value.joinToString(",") else value.toString()
            name + "=" + URLEncoder.encode(text, "UTF-8")
        }
        return mapper.readValue(request("GET", if (query.isEmpty()) path else "$path?$query", null))
    }

    fun post(path: String, body: Any): String =
        request("POST", path, mapper.writeValueAsBytes(body))

    @PublishedApi
    internal fun request(method: String, path: String, body: ByteArray?): String {
        // Trailing slashes on the base URL are trimmed, so a path starting with / yields exactly
        // one slash between the two parts.
        val connection = URL(settings.apiBaseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("$method $path answered HTTP $status")
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
