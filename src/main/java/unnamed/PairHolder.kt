package unnamed

/** A value that a lambda sets for its caller to read (Kotlin's object reference cell). */
class PairHolder {
  @JvmField var value: Any? = null
}
