package unnamed

/** A place list read by index (speed, course, battery for beacon): the value there, or null past its end. */
class ListFunction(val kind: Int, val values: List<Double?>) : (Int) -> Double? {
  override fun invoke(index: Int): Double? = values.getOrNull(index)
}
