/*
 * Builds 25 sample items once, when the object is first used, and keeps each one both in insertion
 * order in ITEMS and keyed by its id in ITEM_MAP; each item's details text grows longer with its
 * position.
 */
package com.artifex.sonui.phoenix.placeholder

import java.util.HashMap

/**
 * Helper class for providing sample content for user interfaces.
 */
object PlaceholderContent {
    data class PlaceholderItem(val id: String, val content: String, val details: String) {
        override fun toString(): String {
            return content
        }
    }

    val ITEMS: MutableList<PlaceholderItem> = mutableListOf()

    val ITEM_MAP: MutableMap<String, PlaceholderItem> = HashMap()

    private val COUNT = 25

    init {
        for (i in 1..COUNT)
            addItem(createPlaceholderItem(i))
    }

    private fun addItem(item: PlaceholderItem) {
        ITEMS.add(item)
        ITEM_MAP[item.id] = item
    }

    private fun createPlaceholderItem(position: Int): PlaceholderItem {
        // The id is the position as a string, so position 7 gives id "7" and content "Item 7",
        // which toString then shows.
        return PlaceholderItem(position.toString(), "Item $position", makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        val builder = StringBuilder()
        builder
            .append("Details about Item: ")
            .append(position)

        // Adds one extra line per position, so Item 3 gets the header plus three more lines.
        for (i in 0 until position)
            builder
                .append("\n")
                .append("More details information here.")

        return builder.toString()
    }
}
