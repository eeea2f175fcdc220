/*
 * Exposes a native module that keeps a single talk session reference. The session is opened
 * asynchronously, string payloads are sent through it, and it is destroyed on close or when the
 * module is destroyed.
 */
package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class TalkModule : Module() {
    @JvmField var talkSession: TalkSession? = null

    override fun definition() = ModuleDefinition {
        Name("BroadmeshNearby")

        Events("onTalkPacket", "onTalkPeers")

        // Any earlier session is stopped first, so at most one stays open; resolves with this phone's id.
        AsyncFunction("openTalk") { serviceId: String, promise: Promise ->
            ModuleLambda(2, this@TalkModule).invoke(arrayOf<Any?>(serviceId), PromiseLike.of(promise))
        }

        Function("sendTalk") { payload: String ->
            val session = talkSession ?: throw TalkNotConnected()
            session.send(payload)
        }

        Function<Any?>("closeTalk") {
            talkSession?.destroy()
            // Clearing the field after destroy makes a second closeTalk a no-op.
            talkSession = null
            null
        }

        OnDestroy {
            talkSession?.destroy()
            talkSession = null
        }
    }
}
