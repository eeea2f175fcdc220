package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Lifetime of the shared BluetoothMesh is tied to this module: it is created with the module and
 * destroyed with it.
 */
class BroadmeshBluetoothModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("BroadmeshBluetooth")
        // Event names here must match the names BluetoothMesh emits, or those events are not
        // delivered.
        Events("adapter", "found", "inbox", "stopped", "outbox", "gone")
        OnCreate { BluetoothMesh.create(this@BroadmeshBluetoothModule) }
        OnDestroy { BluetoothMesh.destroy() }
        Constant("adapter") { BluetoothMesh.adapter }
        // Functions that take a Promise settle through it, not through their return value.
        AsyncFunction("requestPermission") { promise: Promise -> BluetoothMesh.requestPermission(this@BroadmeshBluetoothModule, promise) }
        AsyncFunction("start") { a: String, b: String -> BluetoothMesh.start(a, b) }
        AsyncFunction("stop") { BluetoothMesh.stop() }
        AsyncFunction("connect") { value: String, promise: Promise -> BluetoothMesh.connect(value, promise) }
        AsyncFunction("write") { a: String, b: String, promise: Promise -> BluetoothMesh.write(a, b, promise) }
        AsyncFunction("disconnect") { value: String -> BluetoothMesh.disconnect(value) }
        AsyncFunction("startLink") { a: String, b: String, c: Boolean -> BluetoothMesh.startLink(a, b, c) }
        AsyncFunction("setBackground") { value: Boolean -> BluetoothMesh.setBackground(value) }
        AsyncFunction("link") { value: String, promise: Promise -> BluetoothMesh.link(value, promise) }
        AsyncFunction("notify") { a: String, b: String, promise: Promise -> BluetoothMesh.notify(a, b, promise) }
    }
}
