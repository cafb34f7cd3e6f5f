/*
 * Gives Byte and Short infix and, or and xor and an inv, each by widening to Int, operating, and
 * narrowing back. Narrowing keeps only the low bits, so the sign extension of negative values
 * never shows in the result: for Byte, 0x80 and 0xFF widen to -128 and -1, their and is -128,
 * which narrows to 0x80.
 */
package mivenia

import annotations.AccessorMarker

/**
 *
 * `and`, `inv`, `or`, `xor`
 */
@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Byte.and(other: Byte): Byte =
    this.toInt().and(other.toInt()).toByte()

@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Short.and(other: Short): Short =
    this.toInt().and(other.toInt()).toShort()

/**
 * Sign extension on widening is harmless, since toByte keeps only the low 8 bits. Example: 0x0F
 * widens to 15, inv gives -16, which narrows to 0xF0.
 */
@AccessorMarker
@SinceKotlin("1.1")
public inline fun Byte.inv(): Byte =
    this.toInt().inv().toByte()

@AccessorMarker
@SinceKotlin("1.1")
public inline fun Short.inv(): Short =
    this.toInt().inv().toShort()

@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Byte.or(other: Byte): Byte =
    this.toInt().or(other.toInt()).toByte()

@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Short.or(other: Short): Short =
    this.toInt().or(other.toInt()).toShort()

@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Byte.xor(other: Byte): Byte =
    this.toInt().xor(other.toInt()).toByte()

@AccessorMarker
@SinceKotlin("1.1")
public inline infix fun Short.xor(other: Short): Short =
    this.toInt().xor(other.toInt()).toShort()
