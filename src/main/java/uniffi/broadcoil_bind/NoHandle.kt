/*
 * Marker passed to HandShare's second constructor to build an object without a native handle.
 */
package uniffi.broadcoil_bind

object NoHandle
