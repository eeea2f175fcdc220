package unnamed

/** Hands the phone mesh's events to the module JavaScript listens to. */
class BroadmeshListener(private val module: BroadmeshBluetoothModule) {
  fun emit(name: String, body: Map<String, Any?>) = module.sendEvent(name, body)
}
