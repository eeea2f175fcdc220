/*
 * Exercises voice recording, live sample streaming, push-to-talk through the core, and a nearby
 * talk session, all through host calls. ShadowAudioRecord is fed a fixed sample array as
 * microphone input, and every buffer written to an AudioTrack is captured in played. start()
 * registers the playback listener before each test and clear() drops the microphone source and the
 * shadow's test state afterwards, so one test's audio does not reach the next. Capture runs on its
 * own thread, so tests sleep before stopping it.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/** BroadcoilVoice, BroadcoilTalk and BroadmeshNearby as JavaScript calls them; the fed microphone stands in for a voice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortsAudioTrack.class)
public class VoiceAndTalkTest {

    private MainActivity activity;
    private List<String> events;
    /**
     * Byte buffers in write order. Each sample is a little-endian pair, low byte first, as
     * ShortsAudioTrack converts them.
     */
    private final List<byte[]> played = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        events = JsHost.recordEvents(activity.appContext);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.add(data.clone()));
    }

    @After
    public void clear() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.resetTest();
    }

    /** The microphone hears [samples] once, then nothing. */
    private static void feed(short[] samples) {
        // A one-element array lets the anonymous source advance a read position captured from this
        // method.
        int[] at = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Once every sample is read, n is 0, so later reads return nothing.
                int n = Math.min(size, samples.length - at[0]);
                System.arraycopy(samples, at[0], data, offset, n);
                at[0] += n;
                return n;
            }
        });
    }

    private static short[] voice(int n) {
        short[] s = new short[n];
        // A ramp from -3000 in steps of 37, e.g. voice(3) is [-3000,-2963,-2926], so a dropped or
        // reordered sample changes the list.
        for (int i = 0; i < n; i++) s[i] = (short) (i * 37 - 3000);
        return s;
    }

    private static String list(short[] s) {
        // Builds a bracketed, comma-joined list with no spaces, the form the host's results are
        // compared against.
        return IntStream.range(0, s.length).mapToObj(i -> String.valueOf(s[i])).collect(Collectors.joining(",", "[", "]"));
    }

    private String call(String line) {
        return JsHost.call(activity.appContext, line);
    }

    @Test
    public void clipRecordedFromFedSamplesComesBackFromStopAndPlays() throws Exception {
        short[] clip = voice(1000);
        feed(clip);
        assertEquals("true", call("BroadcoilVoice.start()"));
        // Gives the capture thread time to read the fed samples before stop.
        Thread.sleep(300);
        String recorded = call("BroadcoilVoice.stop()");
        assertEquals(list(clip), recorded);
        assertEquals("null", call("BroadcoilVoice.play(" + recorded + ")"));
        // 1000 samples at 2 bytes each make 2000 bytes played across all buffers.
        assertEquals(2000, played.stream().mapToInt(b -> b.length).sum());
        // Byte 2 of the first buffer is the low byte of sample 1 (-2963), since each sample is
        // written low byte first.
        assertEquals((byte) (clip[1] & 0xff), played.get(0)[2]);
    }

    @Test
    public void liveSamplesArriveAsOnLiveEvents() throws Exception {
        feed(voice(300));
        assertEquals("true", call("BroadcoilVoice.startLive()"));
        Thread.sleep(300);
        assertEquals("true", call("BroadcoilVoice.stopLive()"));
        List<Object> heard = new ArrayList<>();
        for (String e : events) {
            assertTrue(e, e.startsWith("BroadcoilVoice.onLive "));
            // Each onLive body holds a samples array. Joined across events they must equal the 300
            // fed samples in order, whatever the chunk sizes.
            JSONArray s = new JSONObject(e.substring(e.indexOf(' ') + 1)).getJSONArray("samples");
            for (int i = 0; i < s.length(); i++) heard.add(s.get(i));
        }
        assertEquals(list(voice(300)), new JSONArray(heard).toString());
    }

    @Test
    public void talkJoinBeginPushEndRoundTripsThroughTheCore() throws Exception {
        String key = "ab".repeat(32);
        // Talk stays unavailable after the core opens and only becomes available once a channel is
        // joined.
        assertEquals("null", call("BroadcoilCore.open(\"" + key + "\", 4000)"));
        assertEquals("false", call("BroadcoilTalk.available()"));
        assertEquals("null", call("BroadcoilTalk.join(\"" + key + "\", \"0f\")"));
        assertEquals("true", call("BroadcoilTalk.available()"));
        feed(voice(320));
        assertEquals("true", call("BroadcoilTalk.beginTransmit()"));
        Thread.sleep(300);
        assertEquals("true", call("BroadcoilTalk.endTransmit()"));
        List<String> packets = new ArrayList<>();
        for (String e : events) {
            // Only events whose body is not {} carry a packet. Their order is kept, so the indexes
            // below refer to that subsequence.
            if (!e.endsWith("{}")) packets.add(new JSONObject(e.substring(e.indexOf(' ') + 1)).getString("packet"));
        }
        assertEquals(Arrays.asList("BroadcoilTalk.onTalkBegin", "BroadcoilTalk.onTalkToken", "BroadcoilTalk.onTalkToken",
                "BroadcoilTalk.onTalkToken", "BroadcoilTalk.onTalkEnd"),
                events.stream().map(e -> e.substring(0, e.indexOf(' '))).collect(Collectors.toList()));
        // Hearing its own packet gives verdict "own", the joined channel "0f" as over, and pcm
        // equal to fed samples 160 to 319.
        JSONObject heard = new JSONObject(call("BroadcoilCore.talkHear(\"" + packets.get(2) + "\", 5)"));
        assertEquals("own", heard.getString("verdict"));
        assertEquals("0f", heard.getString("over"));
        assertEquals(list(Arrays.copyOfRange(voice(320), 160, 320)), heard.getJSONArray("pcm").toString());
        // The next packet is marked as the end of the transmission.
        assertTrue(new JSONObject(call("BroadcoilCore.talkHear(\"" + packets.get(3) + "\", 5)")).getBoolean("end"));
        // leave must resolve "null", after which beginTransmit fails with ERR_TALK_NOT_JOINED. A
        // failed leave makes the assertion compare against "leave failed" instead.
        assertEquals("error ERR_TALK_NOT_JOINED: No channel is joined.",
                call("BroadcoilTalk.leave()").equals("null") ? call("BroadcoilTalk.beginTransmit()") : "leave failed");
    }

    @Test
    public void sendTalkBeforeOpenTalkThrowsTalkNotConnected() {
        assertEquals("error ERR_TALK_NOT_CONNECTED: No talk session is open.", call("BroadmeshNearby.sendTalk(\"hi\")"));
        // openTalk returns a quoted 36-character id of hex digits and dashes, UUID-shaped.
        assertTrue(call("BroadmeshNearby.openTalk(\"svc\")").matches("\"[0-9a-f-]{36}\""));
        assertEquals("null", call("BroadmeshNearby.sendTalk(\"hi\")"));
        assertEquals("null", call("BroadmeshNearby.closeTalk()"));
        // After closeTalk, sendTalk gives the not-connected error again.
        assertEquals("error ERR_TALK_NOT_CONNECTED: No talk session is open.", call("BroadmeshNearby.sendTalk(\"hi\")"));
    }

    @Test
    public void askIsTrueWhenTheUserAllowsTheMicrophone() {
        // Device.allow makes the permission request answer granted, so ask resolves true.
        call("Device.allow(\"android.permission.RECORD_AUDIO\")");
        assertEquals("true", call("BroadcoilVoice.ask()"));
    }

    @Test
    public void askIsFalseWhenTheUserDeniesTheMicrophone() {
        assertEquals("false", call("BroadcoilVoice.ask()"));
        // Without allow, ask resolves false, and the activity's last request names RECORD_AUDIO.
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
