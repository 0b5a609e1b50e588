/*
 * Holds the starting stroke colour, fill colour and stroke thickness of each annotation and shape
 * tool as mutable objects in a companion object, so one set exists for the whole process and a
 * change made through any reference is seen by every reader. selectedStyleObject points at one of
 * these objects while a formatter shows it, and the text picker colours are kept apart in their
 * own two fields.
 */
package com.artifex.sonui.phoenix

import android.graphics.Color

/**
 * The stroke colour, fill colour and line thickness each annotation tool starts with, shared by
 * every style formatter; edits made in the formatter are written into these objects.
 */
class StyleFormatterSettings {
    companion object {
        /**
         * All three properties are var so a tool's style can be edited in place; colours are
         * packed ARGB ints as used by android.graphics.Color.
         */
        class StyleObject(var strokeColor: Int, var fillColor: Int, var strokeThickness: Float)

        /**
         * The thickness of text-like and shape tools; the freehand and outline drawing tools start
         * at 3.0 instead.
         */
        const val defaultStrokeThickness: Float = 1.0f

        /** The style of the tool now shown in the formatter; null when none is shown. */
        var selectedStyleObject: StyleObject? = null

        /** Colours picked for text in picker-only mode. */
        var textColorFG: Int = Color.BLACK
        /**
         * Transparent, so by default text gets no visible background colour.
         */
        var textColorBG: Int = Color.TRANSPARENT

        /**
         * Parsed once when the companion is initialised; parseColor turns a six-digit form into an
         * opaque colour.
         */
        private val red = Color.parseColor("#E53935")
        private val yellow = Color.parseColor("#FFEB3B")

        /**
         * Every tool has its own instance even where defaults match, so editing one tool's style
         * never changes another's; val fixes only the reference, not the fields.
         */
        val note = StyleObject(Color.BLACK, yellow, defaultStrokeThickness)
        val selection = StyleObject(Color.BLACK, Color.TRANSPARENT, defaultStrokeThickness)
        val caret = StyleObject(red, Color.TRANSPARENT, defaultStrokeThickness)
        val freeDrawing = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val line = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val rectangle = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val ellipse = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val polyline = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val polygon = StyleObject(red, Color.TRANSPARENT, 3.0f)
        val text = StyleObject(Color.BLACK, Color.TRANSPARENT, defaultStrokeThickness)
        val highlight = StyleObject(yellow, Color.TRANSPARENT, defaultStrokeThickness)
        val strikethrough = StyleObject(red, Color.TRANSPARENT, defaultStrokeThickness)
        val squiggle = StyleObject(red, Color.TRANSPARENT, defaultStrokeThickness)
        val underline = StyleObject(Color.BLUE, Color.TRANSPARENT, defaultStrokeThickness)
        /**
         * Callout and closed shapes start with a white fill, while line-like tools keep a
         * transparent fill.
         */
        val callout = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeTriangle1 = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeTriangle2 = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeDiamond = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeSquareRounded = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeSpeechBubbleSquare = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapePentagon = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeTextBox = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeLineArrow = StyleObject(Color.BLACK, Color.TRANSPARENT, defaultStrokeThickness)
        val shapeSquare = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeStar = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeSpeechBubbleRound = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeLine = StyleObject(Color.BLACK, Color.TRANSPARENT, defaultStrokeThickness)
        val shapeCircle = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeLargeArrow_1 = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeLargeArrow_2 = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
        val shapeGeneral = StyleObject(Color.BLACK, Color.WHITE, defaultStrokeThickness)
    }
}
