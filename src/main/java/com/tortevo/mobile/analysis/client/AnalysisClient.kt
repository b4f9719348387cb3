package com.tortevo.mobile.analysis.client

private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"
private const val PARAM_TYPES = "types"
private const val PARAM_LANG_CODE = "languageCode"
/**
 * This is interpolated at compile time into every path below, so changing it moves all endpoints
 * together.
 */
private const val apiVersion_1_0 = "v1.0"
/**
 * It has two %s placeholders, filled in order. The category part comes after the exerciser part.
 */
private const val PATH_CATEGORY_METRIC_HISTORY = "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s/history"
private const val PATH_CATEGORY_LATEST_METRIC_VALUES = "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s/latest"
private const val PATH_CALCULATE_TEST_RESULTS = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/calculate"
/**
 * This is the same string as PATH_STRENGTH_LOG. The two constants are separate, so editing one
 * leaves the other unchanged.
 */
private const val PATH_SUBMIT_TEST_RESULTS = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength"
private const val PATH_STRENGTH_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength"
private const val PATH_CARDIO_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio"
private const val PATH_METABOLIC_LOG = "/measurements/api/${apiVersion_1_0}/exercisers/%s/body-measurements"
private const val PATH_METABOLIC_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/body/summary/yearly"
private const val PATH_METABOLIC_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/body/summary/monthly"
private const val PATH_CARDIO_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio/summary/yearly"
private const val PATH_CARDIO_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/cardio/summary/monthly"
private const val PATH_STRENGTH_SUMMARY_MONTHLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/summary/monthly"
private const val PATH_STRENGTH_SUMMARY_YEARLY =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/summary/yearly"
private const val PATH_STRENGTH_TEST_LIST =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/strength/latest"
/**
 * This path uses the /analysis/api prefix rather than /measurements/api, as the bio-age and
 * ranking paths also do.
 */
private const val PATH_MUSCLE_IMBALANCE  =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/muscleimbalances"
private const val PATH_EXERCISES_LIST =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/exercises"
private const val PATH_BIO_AGE_SUMMARY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage"
private const val PATH_BIO_AGE_SUMMARY_MONTHLY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage/summary/monthly"
private const val PATH_BIO_AGE_SUMMARY_YEARLY =
    "/analysis/api/${apiVersion_1_0}/exercisers/%s/bioage/summary/yearly"
private const val PATH_EXERCISE_BY_CODE =
    "/measurements/api/${apiVersion_1_0}/exercisers/%s/exercises/%s"
/**
 * The second %s is the caller's suffix. For example, the suffix "cardio" gives the same path as
 * PATH_CARDIO_LOG, and "strength" gives PATH_SUBMIT_TEST_RESULTS.
 */
private const val PATH_ADD_NEW_VALUE =  "/measurements/api/${apiVersion_1_0}/exercisers/%s/%s"
private const val PATH_RANKING_PRIVACY = "/analysis/api/${apiVersion_1_0}/exercisers/%s/ranking/privacy"
