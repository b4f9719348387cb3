package com.tortevo.mobile.analysis.client.dto

interface IProgressValue {
    val valueAsString: String?
    /** An ISO-8601 instant, such as "2026-11-30T10:15:00Z". */
    val createdAtTime: String?
    val timeZone: String?
}
