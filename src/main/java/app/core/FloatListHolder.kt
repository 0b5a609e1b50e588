package app.core

/** A list of values (line widths) shown one a row, one of them selected. */
abstract class FloatListHolder : BaseListAdapter<Float>(null, 1) {
    @JvmField
    var selectedPosition = -1
}
