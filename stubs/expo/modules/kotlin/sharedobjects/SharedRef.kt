// Stand-in for the Expo modules runtime (the host program that loads these modules): called members only.
package expo.modules.kotlin.sharedobjects

/** A native object that JavaScript holds a reference to. */
open class SharedRef<T>(val ref: T)
