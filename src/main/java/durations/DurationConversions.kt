package durations

import annotations.AccessorMarker
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [kotlin.time.Duration] value to the equivalent [java.time.Duration] value.
 */
@AccessorMarker
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
public fun kotlin.time.Duration.toJavaDuration(): java.time.Duration {
    // ofSeconds folds the nanosecond adjustment into the seconds count.
    return java.time.Duration.ofSeconds(inWholeSeconds, toComponents { _, nanoseconds -> nanoseconds }.toLong())
}

/**
 * Converts this [java.time.Duration] value to the equivalent [kotlin.time.Duration] value.
 */
@AccessorMarker
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
public fun java.time.Duration.toKotlinDurationValue(): kotlin.time.Duration {
    // java.time floors seconds and keeps nano non-negative, so -1.5 s is -2 s plus 500,000,000 ns,
    // and the sum restores -1.5 s.
    return seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
}
