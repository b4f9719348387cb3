package com.tortevo.mobile.analysis.model

import android.content.Context

/*
 * Labels and descriptions are string resources named after the constant:
 * "label_<name>" and "description_<name>", the name in lower case. The constant names of
 * FlexTypePair, MetabolicType2Pair and MetabolicType2 are all different, so one prefix serves
 * the three enums. Each function exists as an extension and as a two-argument function.
 */

fun FlexTypePair.getLabel(context: Context): String = context.getStringNamed("label_", name)

fun FlexTypePair.getDescription(context: Context): String = context.getStringNamed("description_", name)

fun MetabolicType2Pair.getLabel(context: Context): String = context.getStringNamed("label_", name)

fun MetabolicType2Pair.getDescription(context: Context): String = context.getStringNamed("description_", name)

fun MetabolicType2.getLabel(context: Context): String = context.getStringNamed("label_", name)

fun MetabolicType2.getDescription(context: Context): String = context.getStringNamed("description_", name)

@JvmName("labelOf")
fun getLabel(pair: FlexTypePair, context: Context): String = pair.getLabel(context)

@JvmName("descriptionOf")
fun getDescription(pair: FlexTypePair, context: Context): String = pair.getDescription(context)

@JvmName("labelOf")
fun getLabel(pair: MetabolicType2Pair, context: Context): String = pair.getLabel(context)

@JvmName("descriptionOf")
fun getDescription(pair: MetabolicType2Pair, context: Context): String = pair.getDescription(context)

@JvmName("labelOf")
fun getLabel(type: MetabolicType2, context: Context): String = type.getLabel(context)

@JvmName("descriptionOf")
fun getDescription(type: MetabolicType2, context: Context): String = type.getDescription(context)

/**
 * The drawable name of the pair's figure, e.g. "flex_hip_extension"; the gender prefix
 * ("male_" or "female_") is added by the caller.
 */
fun getImageNameWoGenderPrefix(pair: FlexTypePair): String = "flex_" + pair.name.lowercase()

private fun Context.getStringNamed(prefix: String, name: String): String =
    getString(resources.getIdentifier(prefix + name.lowercase(), "string", packageName))
