package app.core

/**
 * Pieces of a store's formatted price ("$4.99", "4,99 €"): its currency symbol, its amount as
 * shown, and its amount as a plain number string ready for toFloat().
 */
fun String.toCurrencySymbol(): String = filter { !it.isDigit() && it != '.' && it != ',' && !it.isWhitespace() }

fun String.toPriceAmount(): String = filter { it.isDigit() || it == '.' || it == ',' }

fun String.numericPart(): String = filter { it.isDigit() || it == '.' }
