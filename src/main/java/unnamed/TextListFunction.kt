package unnamed

/** A place list read by index (lat, lon, within for beacon) beside its source text: the value there, or null past its end. */
class TextListFunction(val text: String?, val kind: Int, val values: List<Double?>) : (Int) -> Double? {
  override fun invoke(index: Int): Double? = values.getOrNull(index)
}
