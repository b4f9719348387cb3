/*
 * Checks that every constant of FlexTypePair, MetabolicType2Pair and MetabolicType2 resolves a
 * label and a description from resources. It also checks that the top-level getLabel,
 * getDescription and getImageNameWoGenderPrefix give the expected texts and agree with the member
 * calls.
 */
package com.tortevo.mobile.analysis.model

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelLabelsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `every type has a label and a description`() {
        val texts = FlexTypePair.values().flatMap { listOf(it.getLabel(context), it.getDescription(context)) } +
            MetabolicType2Pair.values().flatMap { listOf(it.getLabel(context), it.getDescription(context)) } +
            MetabolicType2.values().flatMap { listOf(it.getLabel(context), it.getDescription(context)) }
        // isBlank rejects both empty and whitespace-only texts.
        assertTrue(texts.none { it.isBlank() })
    }

    @Test
    fun `both call forms give the same texts`() {
        assertEquals("Neck lateral flexion", getLabel(FlexTypePair.NECK_LATERAL_FLEXION, context))
        assertEquals("Muscle mass legs", getLabel(MetabolicType2Pair.SEGMENTAL_MUSCLE_LEG, context))
        assertEquals("Body fat", getLabel(MetabolicType2.BODY_FAT_PERCENTS, context))
        // The description is compared between the two call forms rather than against a fixed
        // string.
        assertEquals(MetabolicType2.BMI.getDescription(context), getDescription(MetabolicType2.BMI, context))
        assertEquals("flex_hip_extension", getImageNameWoGenderPrefix(FlexTypePair.HIP_EXTENSION))
    }
}
