// A stand-in of the measurements/analysis server: serves, over local HTTP, the paths the app calls.
package com.tortevo.mobile.stubs.server

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts on 127.0.0.1 at a free port, with a fresh store seeded from [seedResource] (a class path
 * resource). Answers 404 for unknown paths and exercisers, 400 for bad parameters or bodies.
 */
class MeasurementsServerStub(private val seedResource: String = "/server-seed.json") {

    private val mapper = jacksonObjectMapper()
    private val failuresLeft = AtomicInteger()
    @Volatile private var failureStatus = 500
    private var server: HttpServer? = null
    private lateinit var store: ServerStore

    /** Returns the base URL, such as http://127.0.0.1:41234. */
    fun start(): String {
        val seed = requireNotNull(javaClass.getResourceAsStream(seedResource)) { "no seed $seedResource" }
        store = seed.use { ServerStore.fromSeed(mapper.readTree(it), Instant.now()) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        this.server = server
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The next [count] requests answer [status] and change nothing. */
    fun failNextRequests(count: Int, status: Int) {
        failureStatus = status
        failuresLeft.set(count)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val (status, body) = try {
                // getAndUpdate returns the count before decrementing and never lets it drop below
                // 0, so failNextRequests(2, 503) fails exactly the next two requests, without
                // calling route for them.
                if (failuresLeft.getAndUpdate { maxOf(it - 1, 0) } > 0) failureStatus to mapOf("error" to "failure requested")
                else route(exchange)
            } catch (e: IllegalArgumentException) {
                400 to mapOf("error" to e.message)
            } catch (e: DateTimeException) {
                400 to mapOf("error" to e.message)
            } catch (e: JsonProcessingException) {
                400 to mapOf("error" to e.originalMessage)
            } catch (e: Exception) {
                // Catch order matters: the 400 cases must come before this catch-all, which turns
                // any other failure into 500 with the exception's text.
                500 to mapOf("error" to e.toString())
            }
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** Paths look like /{service}/api/v1.0/exercisers/{id}/{rest}. */
    private fun route(exchange: HttpExchange): Pair<Int, Any?> {
        val notFound = 404 to mapOf("error" to "not found")
        val segments = exchange.requestURI.path.trim('/').split('/')
        if (segments.size < 6 || segments.subList(1, 4) != listOf("api", "v1.0", "exercisers")) return notFound
        val exerciser = store.exerciser(segments[4]) ?: return notFound
        val rest = segments.drop(5)
        val query = parseQuery(exchange.requestURI.rawQuery)
        // Example: GET /measurements/api/v1.0/exercisers/42/body/latest gives rest [body, latest]
        // and call "GET measurements/body/latest".
        val call = "${exchange.requestMethod} ${segments[0]}/${rest.joinToString("/")}"
        return when {
            call.matches(Regex("GET measurements/[^/]+/(latest|history)")) -> {
                val category = rest[0]
                if (!store.hasCategory(exerciser, category)) return notFound
                val types = query["types"].orEmpty().split(',').filter { it.isNotEmpty() }
                if (rest[1] == "latest") 200 to store.latest(exerciser, category, types)
                else 200 to store.history(
                        exerciser, category, types,
                        LocalDate.parse(required(query, "startDate")), LocalDate.parse(required(query, "endDate")),
                        monthly(required(query, "granularity")), ZoneId.of(required(query, "timezone"))
                )
            }
            call.matches(Regex("POST measurements/[^/]+")) -> {
                val body = mapper.readTree(exchange.requestBody)
                val measurements = body?.get("measurements") ?: throw IllegalArgumentException("no measurements")
                val values = measurements.associate {
                    requireNotNull(it["measurement"]?.asText()) { "no measurement name" } to
                            requireNotNull(it["value"]?.asText()?.toDoubleOrNull()) { "invalid value" }
                }
                store.addValues(exerciser, rest[0], values)?.let { 200 to mapOf("stored" to it) } ?: notFound
            }
            call == "GET analysis/bioage" -> 200 to store.bioAgeSummary(exerciser)
            call.matches(Regex("GET analysis/bioage/summary/(monthly|yearly)")) ->
                200 to store.bioAgeSummary(exerciser, rest[2] == "yearly", query["shift"]?.toLongOrNull() ?: 0)
            call == "GET checkin/verification-tan" -> 200 to store.verificationTan()
            else -> notFound
        }
    }

    private fun monthly(granularity: String) = when (granularity) {
        "ONE_ITEM_PER_DAY" -> false
        "ONE_ITEM_PER_MONTH" -> true
        else -> throw IllegalArgumentException("unknown granularity $granularity")
    }

    private fun required(query: Map<String, String>, name: String) =
            requireNotNull(query[name]) { "missing parameter $name" }

    private fun parseQuery(rawQuery: String?): Map<String, String> =
            rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val name = pair.substringBefore('=')
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
}
