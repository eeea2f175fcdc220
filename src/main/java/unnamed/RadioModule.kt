/*
 * Declares the BroadmeshRadio module that JavaScript calls: on creation it runs a start-up task,
 * and most functions pack their arguments into an array for a numbered ModuleCallDispatcher or
 * ModuleLambda case, while state reads RadioLink directly.
 */
package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** The radio link to JavaScript: its functions are the radio cases of ModuleCallDispatcher. */
class RadioModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("BroadmeshRadio")
    Events("link", "scan", "found", "fromRadio")
    OnCreate { DispatchTask(11, this@RadioModule).invoke() }
    Function("state") { RadioLink.getBluetoothState() }
    AsyncFunction("requestPermission") { promise: Promise -> ModuleLambda(3, this@RadioModule).invoke(arrayOf<Any?>(), PromiseLike.of(promise)) }
    // link and drop return null to JavaScript whatever the dispatcher gives back; scan passes its
    // result on as a string or null.
    Function("link") { address: String?, name: String? -> ModuleCallDispatcher(26).invoke(arrayOf(address, name)); null }
    Function("drop") { reason: String -> ModuleCallDispatcher(27).invoke(arrayOf<Any?>(reason)); null }
    Function("scan") { ModuleCallDispatcher(28).invoke(arrayOf<Any?>()) as String? }
    Function("stopScan") { ModuleCallDispatcher(29).invoke(arrayOf<Any?>()); null }
    // The hex text is decoded on the calling thread before the write is posted to RadioLink's main
    // handler; the promise settles later through the callback.
    AsyncFunction("write") { hex: String, promise: Promise ->
      RadioLink.mainHandler.post(TaskRunnable(ConnectResultCallback(PromiseLike.of(promise), 4), 15, HexCodec.decodeHex(hex)))
    }
  }
}
