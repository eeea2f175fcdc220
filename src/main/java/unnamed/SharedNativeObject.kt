package unnamed

/** A native object shared with JavaScript. */
open class SharedNativeObject
