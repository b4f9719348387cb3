/*
 * Calls AnalysisClient against the AppServer rule under Robolectric, building a new client from
 * AppSettings before each test. It checks latest values per type, monthly and daily history
 * filtered by type and date range, and that submitted tests are read back as manual values. It
 * also checks that error statuses surface as IOException without affecting the next request.
 */
package com.tortevo.mobile.analysis.client

import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.analysis.model.FlexType
import com.tortevo.mobile.core.settings.AppSettings
import com.tortevo.mobile.testing.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class AnalysisClientTest {

    @get:Rule
    val server = AppServer()
    private lateinit var client: AnalysisClient

    @Before
    fun setUp() {
        client = AnalysisClient(AppSettings(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun latestValuesOfCategoryAreNewestPerType() {
        val types = FlexType.values().map { it.name }

        val values = client.getCategoryLatestMetricValues("flexibility", types)

        // Values come back in the requested type order, one per type.
        assertEquals(types, values.map { it.type })
        // The seed's newest values, taken two days ago
        assertEquals("42", values.first { it.type == "NECK_LATERAL_FLEXION_LEFT_DEGREE" }.value)
        assertEquals("74", values.first { it.type == "HAMSTRING_EXTENSION_RIGHT_DEGREE" }.value)
        // An unknown type is dropped, not returned empty.
        assertEquals(listOf("WEIGHT_KG"), client.getCategoryLatestMetricValues("body", listOf("WEIGHT_KG", "UNKNOWN")).map { it.type })
    }

    @Test
    fun historyIsFilteredByTypesAndDatesOnePerMonth() {
        // The same zone sets the local dates and is passed to the client, so day boundaries agree
        // on both sides.
        val zone = ZoneId.of("Europe/Berlin")
        // Start is the first day of the month six months back and end is the last day of the
        // previous month, so the current month is excluded.
        val start = LocalDate.now(zone).minusMonths(6).withDayOfMonth(1)
        val end = LocalDate.now(zone).withDayOfMonth(1).minusDays(1)

        val history = client.getCategoryMetricHistory(
            "body", listOf("BMI", "WEIGHT_KG"), start.toString(), end.toString(), "ONE_ITEM_PER_MONTH", zone.id
        )

        assertEquals(listOf("BMI", "WEIGHT_KG"), history.map { it.type })
        history.forEach { metric ->
            val dates = metric.history.map { LocalDate.parse(it.date) }
            assertTrue(dates.isNotEmpty())
            assertTrue(dates.all { it.dayOfMonth == 1 && it in start..end })
            // Points are in ascending date order with no date repeated.
            assertEquals(dates.sorted().distinct(), dates)
        }
        val today = LocalDate.now(zone).toString()
        val daily = client.getCategoryMetricHistory("body", listOf("WEIGHT_KG"), today, today, "ONE_ITEM_PER_DAY", zone.id)
        // A delta of 0.0 requires the exact seeded value.
        assertEquals(72.1, daily.single().history.single().value, 0.0)
    }

    @Test
    fun submittedValuesAreReadBack() {
        client.submitNewValue("bodyfat", AnalysisSubmitNewTestSetDTO(listOf(AnalysisTestMeasurement("bodyFat", "21.5", "numeric"))))
        client.submitNewValue("bmi", AnalysisSubmitNewTestSetDTO(listOf(
            AnalysisTestMeasurement("weight", "80.0", "numeric"),
            AnalysisTestMeasurement("height", "180.0", "numeric")
        )))

        val values = client.getCategoryLatestMetricValues("body", listOf("BODY_FAT_PERCENTS", "WEIGHT_KG", "BMI"))

        // Weight sent as "80.0" reads back as "80", and BMI 80 ÷ 1.8² ≈ 24.69 shows as "24.7".
        assertEquals(listOf("21.5", "80", "24.7"), values.map { it.value })
        assertTrue(values.all { it.source == "manual" })
    }

    @Test
    fun errorStatusesThrow() {
        // Only the next request fails with 503, so the second summary call succeeds.
        server.stub.failNextRequests(1, 503)
        assertThrows(IOException::class.java) { client.getBioAgeSummary() }
        assertEquals(34.0, client.getBioAgeSummary().currentAttribute?.totalBioAgeCurrent?.value)
        assertThrows(IOException::class.java) {
            client.submitNewValue("unknown", AnalysisSubmitNewTestSetDTO(emptyList()))
        }
    }
}
