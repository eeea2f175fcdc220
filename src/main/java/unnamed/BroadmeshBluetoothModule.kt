/*
 * Registers the JavaScript module BroadmeshBluetooth and forwards every lifecycle hook, constant
 * and function to the BluetoothMesh singleton. Calls that take a Promise pass it on for
 * BluetoothMesh to resolve or reject, while the others complete with whatever their call returns.
 */
package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class BroadmeshBluetoothModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("BroadmeshBluetooth")
        // Only events declared here can be sent from this module to JavaScript listeners.
        Events("adapter", "found", "inbox", "stopped", "outbox", "gone")
        // The mesh receives this module instance, so it is set up before any function below is
        // called.
        OnCreate { BluetoothMesh.create(this@BroadmeshBluetoothModule) }
        OnDestroy { BluetoothMesh.destroy() }
        // Read when JavaScript loads the module's constants, so it holds the adapter value at that
        // moment.
        Constant("adapter") { BluetoothMesh.adapter }
        // Unlike the other functions, this one also passes the module itself.
        AsyncFunction("requestPermission") { promise: Promise -> BluetoothMesh.requestPermission(this@BroadmeshBluetoothModule, promise) }
        AsyncFunction("start") { key: String, card: String -> BluetoothMesh.start(key, card) }
        AsyncFunction("stop") { BluetoothMesh.stop() }
        AsyncFunction("connect") { id: String, promise: Promise -> BluetoothMesh.connect(id, promise) }
        AsyncFunction("write") { id: String, hex: String, promise: Promise -> BluetoothMesh.write(id, hex, promise) }
        AsyncFunction("disconnect") { id: String -> BluetoothMesh.disconnect(id) }
        AsyncFunction("startLink") { key: String, card: String, background: Boolean -> BluetoothMesh.startLink(key, card, background) }
        AsyncFunction("setBackground") { value: Boolean -> BluetoothMesh.setBackground(value) }
        AsyncFunction("link") { id: String, promise: Promise -> BluetoothMesh.link(id, promise) }
        AsyncFunction("notify") { id: String, hex: String, promise: Promise -> BluetoothMesh.notify(id, hex, promise) }
    }
}
