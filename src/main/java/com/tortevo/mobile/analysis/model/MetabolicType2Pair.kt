/*
 * Pairs each two-sided segmental measurement with its left and right MetabolicType2 constants.
 */
package com.tortevo.mobile.analysis.model

/**
 * The segmental metabolic measurements that have a left and a right side.
 */
enum class MetabolicType2Pair(
    val left: MetabolicType2,
    val right: MetabolicType2
) {
    SEGMENTAL_LEAN_ARM(
        MetabolicType2.SEGMENTAL_LEAN_LEFT_ARM_KG,
        MetabolicType2.SEGMENTAL_LEAN_RIGHT_ARM_KG
    ),
    SEGMENTAL_LEAN_LEG(
        MetabolicType2.SEGMENTAL_LEAN_LEFT_LEG_KG,
        MetabolicType2.SEGMENTAL_LEAN_RIGHT_LEG_KG
    ),
    SEGMENTAL_MUSCLE_ARM(
        MetabolicType2.SEGMENTAL_MUSCLE_LEFT_ARM_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_ARM_KG
    ),
    SEGMENTAL_MUSCLE_LEG(
        MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG,
        MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_LEG_KG
    );

    /**
     * Left comes first, then right. For example, SEGMENTAL_LEAN_ARM gives
     * ["SEGMENTAL_LEAN_LEFT_ARM_KG", "SEGMENTAL_LEAN_RIGHT_ARM_KG"], names that
     * MetabolicType2.valueOf accepts.
     */
    val typesNames: List<String>
        get() = listOf(left.name, right.name)
}
