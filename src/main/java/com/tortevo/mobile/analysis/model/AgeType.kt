package com.tortevo.mobile.analysis.model

/**
 * The analysis categories. urlPart is the category's part of the server's urls.
 */
enum class AgeType(val urlPart: String) {
    TOTAL_BIO_AGE("bioage"),
    MUSCLE_AGE("strength"),
    CARDIO_AGE("cardio"),
    METABOLIC_AGE("body"),
    FLEX_AGE("flexibility"),
}
