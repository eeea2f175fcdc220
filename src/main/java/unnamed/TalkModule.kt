package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class TalkModule : Module() {
    var talkSession: TalkSession? = null

    override fun definition() = ModuleDefinition {
        Name("BroadmeshNearby")

        Events("onTalkPacket", "onTalkPeers")

        AsyncFunction("openTalk") { serviceId: String ->
            talkSession?.destroy()
            // Any earlier session is destroyed first, so at most one stays open.
            talkSession = TalkSession(this@TalkModule, serviceId)
        }

        // This throws TalkNotConnected when openTalk was never called or closeTalk ran since.
        Function("sendTalk") { payload: String ->
            val session = talkSession ?: throw TalkNotConnected()
            session.send(payload)
        }

        Function<Any?>("closeTalk") {
            talkSession?.destroy()
            talkSession = null
            // Returns an explicit null to the JavaScript caller.
            null
        }

        OnDestroy {
            talkSession?.destroy()
            talkSession = null
        }
    }
}
