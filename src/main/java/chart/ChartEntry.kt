package chart

/**
 * One bar of a balance chart: its share in percent and its colour.
 */
data class ChartEntry(val value: Float, val color: Int)
