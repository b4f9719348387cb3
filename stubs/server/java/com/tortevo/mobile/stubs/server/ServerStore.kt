// A stand-in of the measurements/analysis server: its in-memory data, seeded from server-seed.json.
package com.tortevo.mobile.stubs.server

import com.fasterxml.jackson.databind.JsonNode
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Random
import kotlin.math.roundToLong

class StoredValue(val type: String, val value: Double, val createdAt: Instant, val source: String, val sourceLabel: String)

class BioAgeRecord(val createdAt: Instant, val ages: Map<String, Double>)

class ExerciserData(
        val timeZone: ZoneId,
        val values: Map<String, MutableList<StoredValue>>,
        val bioAges: List<BioAgeRecord>
)

/** Answers with plain maps and lists, written as JSON by the server. */
class ServerStore(private val exercisers: Map<String, ExerciserData>) {

    private val random = Random()

    fun exerciser(id: String): ExerciserData? = exercisers[id]

    fun hasCategory(exerciser: ExerciserData, category: String) = category in exerciser.values

    /** The newest value of each requested type; types without values are left out. */
    fun latest(exerciser: ExerciserData, category: String, types: List<String>): List<Map<String, Any>> =
            types.mapNotNull { type -> valuesOf(exerciser, category, type).maxByOrNull { it.createdAt } }
                    .map(::toJson)

    /** One history per requested type, one item per day or month: the latest value in it. */
    fun history(exerciser: ExerciserData, category: String, types: List<String>, startDate: LocalDate,
                endDate: LocalDate, monthly: Boolean, zone: ZoneId): List<Map<String, Any>> =
            types.map { type ->
                val items = valuesOf(exerciser, category, type)
                        .filter { it.createdAt.atZone(zone).toLocalDate() in startDate..endDate }
                        .groupBy { it.createdAt.atZone(zone).toLocalDate().let { day -> if (monthly) day.withDayOfMonth(1) else day } }
                        .toSortedMap()
                        .map { (date, values) -> mapOf("date" to date.toString(), "value" to values.maxBy { it.createdAt }.value) }
                mapOf("type" to type, "history" to items)
            }

    /**
     * Stores manually entered values (all metric) and returns the stored types, or null for an
     * unknown kind of entry. Throws IllegalArgumentException when a measurement is missing.
     */
    fun addValues(exerciser: ExerciserData, suffix: String, measurements: Map<String, Double>): List<String>? {
        fun get(name: String) = requireNotNull(measurements[name]) { "missing measurement $name" }
        val values = when (suffix) {
            "bmi" -> get("weight").let { weight ->
                val heightMeters = get("height") / 100
                mapOf("WEIGHT_KG" to weight, "BMI" to round(weight / (heightMeters * heightMeters), 10))
            }
            "bodyfat" -> mapOf("BODY_FAT_PERCENTS" to get("bodyFat"))
            "circumference" -> mapOf(
                    "WAIST_CM" to get("waist"), "HIP_CM" to get("hip"),
                    "WAIST_TO_HIP_RATIO" to round(get("waist") / get("hip"), 100)
            )
            "weight" -> mapOf("WEIGHT_KG" to get("weight"))
            else -> return null
        }
        val now = Instant.now()
        values.forEach { (type, value) ->
            exerciser.values.getValue("body").add(StoredValue(type, value, now, "manual", "manual entry"))
        }
        return values.keys.toList()
    }

    fun bioAgeSummary(exerciser: ExerciserData) = mapOf("currentAttribute" to attributeSet(exerciser, exerciser.bioAges))

    /** The month or year [shift] periods from the current one, with the latest bio ages recorded in it. */
    fun bioAgeSummary(exerciser: ExerciserData, yearly: Boolean, shift: Long): Map<String, Any?> {
        val today = LocalDate.now(exerciser.timeZone)
        val start = if (yearly) today.withDayOfYear(1).plusYears(shift) else today.withDayOfMonth(1).plusMonths(shift)
        val end = if (yearly) start.plusYears(1).minusDays(1) else start.plusMonths(1).minusDays(1)
        val records = exerciser.bioAges.filter { it.createdAt.atZone(exerciser.timeZone).toLocalDate() in start..end }
        return mapOf("startDate" to start.toString(), "endDate" to end.toString(), "currentAttribute" to attributeSet(exerciser, records))
    }

    /** A new six-digit TAN issued now. */
    fun verificationTan() = mapOf("tan" to String.format("%06d", random.nextInt(1_000_000)), "createdAt" to Instant.now().toString())

    private fun valuesOf(exerciser: ExerciserData, category: String, type: String) =
            exerciser.values[category].orEmpty().filter { it.type == type }

    private fun attributeSet(exerciser: ExerciserData, records: List<BioAgeRecord>) =
            BIO_AGE_KINDS.associate { kind ->
                val record = records.filter { kind in it.ages }.maxByOrNull { it.createdAt }
                "${kind}BioAgeCurrent" to record?.let {
                    mapOf("value" to it.ages.getValue(kind), "createdAt" to it.createdAt.toString(), "timeZone" to exerciser.timeZone.id)
                }
            }

    private fun toJson(value: StoredValue) = mapOf(
            "type" to value.type,
            "value" to BigDecimal.valueOf(value.value).stripTrailingZeros().toPlainString(),
            "createdAt" to value.createdAt.toString(),
            "source" to value.source,
            "sourceLabel" to value.sourceLabel
    )

    private fun round(value: Double, scale: Int) = (value * scale).roundToLong().toDouble() / scale

    companion object {
        private val BIO_AGE_KINDS = listOf("total", "muscle", "cardio", "metabolic", "flexibility")

        /**
         * Seed times are days before today; each becomes [now] less those days and a minute, so
         * values entered after the start are the newest.
         */
        fun fromSeed(seed: JsonNode, now: Instant): ServerStore {
            val base = now.truncatedTo(ChronoUnit.SECONDS).minusSeconds(60)
            fun daysAgo(node: JsonNode) = base.minus(node.asLong(), ChronoUnit.DAYS)
            val exercisers = seed["exercisers"].fields().asSequence().associate { (id, node) ->
                val values = node["metrics"].fields().asSequence().associate { (category, series) ->
                    category to series.flatMap { s ->
                        s["values"].map { StoredValue(s["type"].asText(), it[1].asDouble(), daysAgo(it[0]), s["source"].asText(), s["sourceLabel"].asText()) }
                    }.toMutableList()
                }
                val bioAges = node["bioAges"].map { record ->
                    BioAgeRecord(daysAgo(record["daysAgo"]), BIO_AGE_KINDS.filter { record.has(it) }.associateWith { record[it].asDouble() })
                }
                id to ExerciserData(ZoneId.of(node["timeZone"].asText()), values, bioAges)
            }
            return ServerStore(exercisers)
        }
    }
}
