/*
 * Links each of the five paired flex measurements to its left and right FlexType entries, so
 * callers can handle both sides as one pair.
 */
package com.tortevo.mobile.analysis.model

enum class FlexTypePair(
    val left: FlexType,
    val right: FlexType
) {
    NECK_LATERAL_FLEXION(
        FlexType.NECK_LATERAL_FLEXION_LEFT_DEGREE,
        FlexType.NECK_LATERAL_FLEXION_RIGHT_DEGREE
    ),
    CHEST_EXTENSION(
        FlexType.CHEST_EXTENSION_LEFT_DEGREE,
        FlexType.CHEST_EXTENSION_RIGHT_DEGREE
    ),
    TORSO_LATERAL_FLEXION(
        FlexType.TORSO_LATERAL_FLEXION_LEFT_DEGREE,
        FlexType.TORSO_LATERAL_FLEXION_RIGHT_DEGREE
    ),
    HIP_EXTENSION(
        FlexType.HIP_EXTENSION_LEFT_DEGREE,
        FlexType.HIP_EXTENSION_RIGHT_DEGREE
    ),
    HAMSTRING_EXTENSION(
        FlexType.HAMSTRING_EXTENSION_LEFT_DEGREE,
        FlexType.HAMSTRING_EXTENSION_RIGHT_DEGREE
    );

    /**
     * Gives the left and right enum names in that order; for NECK_LATERAL_FLEXION this is
     * NECK_LATERAL_FLEXION_LEFT_DEGREE, then NECK_LATERAL_FLEXION_RIGHT_DEGREE. A new list is
     * built on each access.
     */
    val typesNames: List<String>
        get() = listOf(left.name, right.name)
}
