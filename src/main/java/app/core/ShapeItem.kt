package app.core

/** A shape of the slide editor's shape panel: its icon, the shape's name and its style ("" for the default). */
class ShapeItem(@JvmField val iconRes: Int, val shapeName: String, val shapeStyle: String)
