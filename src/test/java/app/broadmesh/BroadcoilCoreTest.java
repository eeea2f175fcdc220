/*
 * Drives BroadcoilCore through JsHost with JavaScript-style call lines on a Robolectric
 * MainActivity and checks the replies as JSON text. call returns the raw reply, and a failure
 * starts with "error" followed by a code and message. value asserts there is no error and parses
 * the reply by wrapping it in a JSON array, so numbers, strings, booleans, arrays and objects all
 * come back usable. Tests that need a core call open first, and callsBeforeOpenGiveErrCoreClosed
 * shows calls fail before that.
 */
package app.broadmesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BroadcoilCore through the registered module, as JavaScript calls it, over the native core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BroadcoilCoreTest {
    /**
     * A 64-hex-digit seed; "cd" repeated 32 times gives the second, different seed some tests use.
     */
    private static final String KEY = "ab".repeat(32);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void start() {
        // Each test gets a freshly set-up activity, and every call goes through its appContext.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String call(String line) {
        return JsHost.call(activity.appContext, line);
    }

    /** The call's JSON result, unwrapped. */
    private Object value(String line) throws Exception {
        String out = call(line);
        assertTrue(line + " gave " + out, !out.startsWith("error"));
        // The brackets let JSONArray parse a bare value: the reply 3 becomes [3] and gives Integer
        // 3, and the reply "x" in quotes gives the string x.
        return new JSONArray("[" + out + "]").get(0);
    }

    private String open() throws Exception {
        // A successful open replies with JSON null; author then gives the identity derived from
        // that seed.
        assertEquals("null", call("BroadcoilCore.open(\"" + KEY + "\", 4000)"));
        return (String) value("BroadcoilCore.author()");
    }

    @Test
    public void openGivesAnAuthorFromTheSeed() throws Exception {
        String author = open();
        // The author is 64 characters long, and reopening with the other seed gives a different
        // author.
        assertEquals(64, author.length());
        assertEquals("null", call("BroadcoilCore.open(\"" + "cd".repeat(32) + "\", 4000)"));
        assertNotEquals(author, value("BroadcoilCore.author()"));
    }

    @Test
    public void postIsKeptInRecordsLenAndFeed() throws Exception {
        open();
        String id = (String) value("BroadcoilCore.post(\"hello\", 1700000000)");
        assertEquals(1, value("BroadcoilCore.len()"));
        String record = ((JSONArray) value("BroadcoilCore.records()")).getString(0);
        // recordId of the stored record text must give the same id that post returned.
        assertEquals(id, value("BroadcoilCore.recordId(\"" + record + "\")"));
        JSONObject entry = ((JSONArray) value("BroadcoilCore.feed()")).getJSONObject(0);
        assertEquals(id, entry.getString("id"));
        assertEquals("post", entry.getString("kind"));
        assertEquals("hello", entry.getString("text"));
        // The time passed to post comes back unchanged as the feed entry's "at".
        assertEquals(1700000000, entry.getLong("at"));
        // The same content is the same record.
        assertEquals(id, value("BroadcoilCore.post(\"hello\", 1700000000)"));
        // forgetBefore at one past the post's time removes that record and reports 1 removed,
        // leaving len at 0.
        assertEquals(1, value("BroadcoilCore.forgetBefore(1700000001)"));
        assertEquals(0, value("BroadcoilCore.len()"));
    }

    @Test
    public void messageAndPollWithVote() throws Exception {
        open();
        value("BroadcoilCore.message(\"" + KEY + "\", \"hi there\", 1700000001, \"0a0b\")");
        String poll = (String) value("BroadcoilCore.poll(\"lunch?\", [\"yes\", \"no\"], 1700009999, 1700000002)");
        value("BroadcoilCore.vote(\"" + poll + "\", 1, 1700000003)");
        // A message, a poll and a vote make three records. Option 1 of the two-option poll is
        // accepted and option 2 is refused, so options count from 0.
        assertEquals(3, value("BroadcoilCore.len()"));
        assertEquals("error ERR_CORE_REFUSED: no such option", call("BroadcoilCore.vote(\"" + poll + "\", 2, 1700000004)"));
    }

    @Test
    public void packSha256IsTheFilesDigest() throws Exception {
        File file = folder.newFile("pack.bin");
        byte[] bytes = "a pack of bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        // %064x pads the digest's hex to 64 digits and keeps the leading zeros that BigInteger
        // drops.
        String want = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
        assertEquals(want, value("BroadcoilCore.packSha256(\"file://" + file.getPath() + "\")"));
        assertEquals(want, new unnamed.NativeSetterDispatcher(new unnamed.CoreBindings()).invoke(new Object[0], file.getPath()));
    }

    @Test
    public void cellApplyAndCellsMergeGiveTheUnsignedValue() {
        // Both expected values exceed Long.MAX_VALUE, 9223372036854775807, so they match only if
        // the 64-bit result is written as unsigned decimal. call compares the raw text.
        assertEquals("10374610521125333310", call("BroadcoilCore.cellApply(\"" + KEY + "\", \"phi-3\", \"lex\", \"[]\", \"[]\")"));
        assertEquals("12503888244084599488", call("BroadcoilCore.cellsMerge(\"[]\", \"c\")"));
    }

    @Test
    public void packCheckFilesTakesAFileUriFolder() throws Exception {
        File file = folder.newFile("tiles.bin");
        Files.write(file.toPath(), "tiles".getBytes(StandardCharsets.UTF_8));
        JSONObject sums = new JSONObject((String) value("BroadcoilCore.packCheckFiles(\"m\", \"file://" + folder.getRoot() + "\", [\"tiles.bin\"])"));
        assertEquals(value("BroadcoilCore.packSha256(\"" + file + "\")"), sums.getString("tiles.bin"));
    }

    @Test
    public void sealedStoreOpensOnlyWithItsKey() throws Exception {
        // Opening with the sealing key gives the text back; opening with another key replies null,
        // not an error.
        String sealed = (String) value("BroadcoilCore.sealStore(\"" + KEY + "\", \"00112233\", \"the store\")");
        assertEquals("the store", value("BroadcoilCore.openStore(\"" + KEY + "\", \"" + sealed + "\")"));
        assertEquals("null", call("BroadcoilCore.openStore(\"" + "cd".repeat(32) + "\", \"" + sealed + "\")"));
    }

    @Test
    public void handShareMovesAFileToHandReceiveOverLoopback() throws Exception {
        open();
        File from = folder.newFolder("from");
        File into = new File(folder.getRoot(), "into");
        // 200000 bytes of the pattern i*7 cast to byte, so a wrong offset or a short copy shows up
        // in the array comparison.
        byte[] bytes = new byte[200000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7);
        }
        Files.write(new File(from, "tiles.pack").toPath(), bytes);
        int port = (Integer) value("BroadcoilCore.handShareStart([{\"manifest\": \"m1\", \"dir\": \"" + from + "\"}], \"code\", 0)");
        value("BroadcoilCore.handReceiveStart(\"127.0.0.1:" + port + "\", \"code\", \"m1\", [\"tiles.pack\"], \"" + into + "\")");
        JSONObject progress = null;
        // Polls every 50 ms for at most 200 rounds, about 10 seconds, and stops once progress
        // reports finished.
        for (int i = 0; i < 200 && (progress == null || !progress.getBoolean("finished")); i++) {
            Thread.sleep(50);
            progress = new JSONObject((String) value("BroadcoilCore.handReceiveProgress()"));
        }
        // Success needs all of these: finished with a null error, every byte counted as done, the
        // received file equal to the source, and the sharer reporting the same number of bytes
        // served.
        assertTrue(progress.toString(), progress.getBoolean("finished") && progress.isNull("error"));
        assertEquals(bytes.length, progress.getLong("done"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(into, "tiles.pack").toPath()));
        assertEquals(bytes.length, new JSONObject((String) value("BroadcoilCore.handShareServed()")).getLong("served"));
    }

    @Test
    public void aClosedShareRefusesItsCalls() {
        // Uses the generated binding directly: once closed, the share throws IllegalStateException
        // from stop.
        uniffi.broadcoil_bind.HandShare share = uniffi.broadcoil_bind.HandShare.Companion.start_3IiRHeE(new java.util.ArrayList<>(), "code", (short) 0);
        share.close();
        assertThrows(IllegalStateException.class, share::stop);
    }

    @Test
    public void talkBeginPushEnd() throws Exception {
        open();
        // talkBegin makes talking() true until talkEnd.
        value("BroadcoilCore.talkBegin(\"" + KEY + "\", 1000, \"01\")");
        assertEquals(true, value("BroadcoilCore.talking()"));
        JSONArray pcm = new JSONArray();
        // 320 samples that step by 100 from -16000 up to 15900.
        for (int i = 0; i < 320; i++) {
            pcm.put(i * 100 - 16000);
        }
        JSONArray packets = (JSONArray) value("BroadcoilCore.talkPush(" + pcm + ", 1020)");
        // Pushing these 320 samples gives two packets, and talkEnd returns one more.
        assertEquals(2, packets.length());
        assertEquals(1, ((JSONArray) value("BroadcoilCore.talkEnd(1040)")).length());
        assertEquals(false, value("BroadcoilCore.talking()"));
        // Hearing the second packet back gives the verdict "own" and seq 2. Its pcm starts with
        // the 161st pushed sample.
        JSONObject heard = (JSONObject) value("BroadcoilCore.talkHear(\"" + packets.getString(1) + "\", 1050)");
        assertEquals("own", heard.getString("verdict"));
        assertEquals(2, heard.getInt("seq"));
        assertEquals(pcm.getInt(160), heard.getJSONArray("pcm").getInt(0));
    }

    @Test
    public void refusalsComeBackAsErrCoreRefused() throws Exception {
        // Core refusals arrive as ERR_CORE_REFUSED with the core's own message; a malformed seed
        // is refused even before any open.
        assertEquals("error ERR_CORE_REFUSED: bad hex: the seed must be 64 hex digits", call("BroadcoilCore.open(\"xyz\", 4000)"));
        open();
        assertEquals("error ERR_CORE_REFUSED: empty text", call("BroadcoilCore.post(\"\", 1700000000)"));
        assertEquals("error ERR_CORE_REFUSED: unknown record", call("BroadcoilCore.retract(\"" + KEY + "\", 1700000000)"));
    }

    @Test
    public void callsAfterARefusedOpenGiveErrCoreClosed() throws Exception {
        open();
        // A refused open leaves the core closed, even though the earlier open had worked.
        assertEquals("error ERR_CORE_REFUSED: bad hex: the seed must be 64 hex digits", call("BroadcoilCore.open(\"nothex\", 4000)"));
        assertEquals("error ERR_CORE_CLOSED: The core is not open.", call("BroadcoilCore.author()"));
    }

    @Test
    public void callsBeforeOpenGiveErrCoreClosed() {
        // Before any open, calls fail with ERR_CORE_CLOSED, whether or not their arguments are
        // valid.
        assertEquals("error ERR_CORE_CLOSED: The core is not open.", call("BroadcoilCore.records()"));
        assertEquals("error ERR_CORE_CLOSED: The core is not open.", call("BroadcoilCore.post(\"hello\", 1700000000)"));
    }
}
