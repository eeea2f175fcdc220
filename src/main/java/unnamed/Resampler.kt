/*
 * Works in one pass over the output, mapping each output index back to a fractional input
 * position.
 */
package unnamed

/** Changes the sample rate of 16-bit PCM by linear interpolation. */
object Resampler {
  @JvmStatic
  fun resample(input: ShortArray, from: Int, to: Int): ShortArray {
    if (input.isEmpty() || from == to) return input
    // The length scales by to/from, counted in Long so the product cannot overflow; 4 samples at
    // 8000 to 16000 give 8.
    val out = ShortArray((input.size.toLong() * to / from).toInt())
    for (i in out.indices) {
      val at = i.toDouble() * from / to
      val j = at.toInt()
      // Past the last input sample, that sample is repeated.
      val next = input[minOf(j + 1, input.size - 1)]
      out[i] = (input[j] + (next - input[j]) * (at - j)).toInt().toShort()
    }
    return out
  }
}
