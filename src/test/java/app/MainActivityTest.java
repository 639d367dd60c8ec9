/*
 * Calls each channel MainActivity registers through MethodChannels.call, as the host does, and
 * checks the reply. The call helper records which reply method fired and drains the main looper
 * until one has, so answers posted back later are still seen. The tests cover success, argument
 * errors and the not-implemented reply.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import host.MethodChannels;
import keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.Security;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Calls the four channels from the host side, as the host does once MainActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // DeviceKeys asks for the AndroidKeyStore provider by name, so the provider is added
        // before the activity starts, and only once across tests.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Answers as {"a"} not implemented, {"b", result} success or {"c", code} error. */
    private Object[] call(String channel, String method, Object argument) throws Exception {
        Object[][] got = new Object[1][];
        MethodChannels.call(channel, method, argument, new U3.h() {
            public void a() { got[0] = new Object[] {"a"}; }
            public void b(Object result) { got[0] = new Object[] {"b", result}; }
            public void c(String code, String message, Object details) { got[0] = new Object[] {"c", code}; }
        });
        // Up to 1000 rounds of a 5 ms sleep plus main-looper draining give a handler about five
        // seconds; if none answers, the result is null.
        for (int i = 0; got[0] == null && i < 1000; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(channel + " " + method + " -> " + Arrays.deepToString(got[0]));
        return got[0];
    }

    @Test
    public void androidAutoCheck() throws Exception {
        // Before the package is installed the answer is success with false; after installing it,
        // success with true.
        assertArrayEquals(new Object[] {"b", false}, call("app/auto", "installe", null));
        PackageInfo auto = new PackageInfo();
        auto.packageName = "com.google.android.projection.gearhead";
        shadowOf(activity.getPackageManager()).installPackage(auto);
        assertArrayEquals(new Object[] {"b", true}, call("app/auto", "installe", null));
        assertArrayEquals(new Object[] {"a"}, call("app/auto", "autre", null));
    }

    @Test
    public void deviceKeySignsAndIsCleared() throws Exception {
        // Two calls give equal bytes, so the key pair is created once and then reused.
        byte[] key = (byte[]) call("app/cle", "clePublique", null)[1];
        assertArrayEquals(key, (byte[]) call("app/cle", "clePublique", null)[1]);
        byte[] data = {1, 2, 3};
        // The bytes decode as an X.509 EC public key that verifies the SHA256withECDSA signature
        // 'signer' returns for {1, 2, 3}.
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(key)));
        verifier.update(data);
        assertTrue(verifier.verify((byte[]) call("app/cle", "signer", data)[1]));

        // 'effacer' succeeds with null and the next public key differs, so a fresh pair was
        // generated.
        assertArrayEquals(new Object[] {"b", null}, call("app/cle", "effacer", null));
        assertFalse(Arrays.equals(key, (byte[]) call("app/cle", "clePublique", null)[1]));
        assertArrayEquals(new Object[] {"a"}, call("app/cle", "inconnue", null));
        assertEquals("c", call("app/cle", "signer", null)[0]);
    }

    @Test
    public void opensPdfThroughTheProvider() throws Exception {
        File dir = new File(activity.getCacheDir(), "livrets");
        dir.mkdirs();
        File old = new File(dir, "livret-ancien.pdf");
        old.createNewFile();
        // Backdated 25 hours; the test expects the call to delete it while writing the new
        // booklet.
        old.setLastModified(System.currentTimeMillis() - 25 * 3_600_000L);
        byte[] pdf = "%PDF-1.4 livret".getBytes();

        // The success value is the path of the written file, whose bytes must equal the input.
        Object[] answer = call("app/livret", "ouvrir", pdf);
        File written = new File((String) answer[1]);
        assertArrayEquals(pdf, Files.readAllBytes(written.toPath()));
        assertFalse(old.exists());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared as a content URI under authority app.main.livrets with read
        // permission granted.
        assertEquals("content://app.main.livrets/livrets/" + written.getName(), view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A 4-byte prefix, a wrong header and a String instead of bytes all get error code
        // pdf_invalide.
        for (Object bad : new Object[] {"%PDF".getBytes(), "%PDX-1.4".getBytes(), "%PDF-1.4"}) {
            assertArrayEquals(new Object[] {"c", "pdf_invalide"}, call("app/livret", "ouvrir", bad));
        }
        assertArrayEquals(new Object[] {"a"}, call("app/livret", "fermer", pdf));
    }

    @Test
    public void failedPdfLeavesNoFile() throws Exception {
        // Without the provider the Uri can't be made after the file is written.
        shadowOf(activity.getPackageManager()).removeProvider(
                new ComponentName(activity, "androidx.core.content.FileProvider"));
        // pdf_echec plus an empty folder show that the written file is removed when opening fails.
        assertArrayEquals(new Object[] {"c", "pdf_echec"}, call("app/livret", "ouvrir", "%PDF-1.4".getBytes()));
        assertEquals(0, new File(activity.getCacheDir(), "livrets").list().length);
    }

    @Test
    public void volumeReadAndSet() throws Exception {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Level 5 is reported as 5 divided by the stream maximum, and with no external output
        // device externe is false.
        assertEquals(Map.of("niveau", 5.0 / max, "externe", false), call("app/volume", "lire", null)[1]);

        // Requested levels are clamped to 0..1: 2 gives 1.0 and -1.5 gives 0.0.
        assertEquals(1.0, ((Map<?, ?>) call("app/volume", "poser", 2)[1]).get("niveau"));
        assertEquals(0.0, ((Map<?, ?>) call("app/volume", "poser", -1.5)[1]).get("niveau"));
        call("app/volume", "poser", 0.5);
        // 0.5 sets the stream to half the maximum, rounded, so a maximum of 15 would give 8.
        assertEquals(Math.round(max * 0.5), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertArrayEquals(new Object[] {"c", "argument"}, call("app/volume", "poser", "fort"));
        assertArrayEquals(new Object[] {"c", "argument"}, call("app/volume", "poser", null));

        // A USB output device makes externe true.
        shadowOf(audio).setOutputDevices(List.of(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build()));
        assertEquals(true, ((Map<?, ?>) call("app/volume", "lire", null)[1]).get("externe"));
        assertArrayEquals(new Object[] {"a"}, call("app/volume", "muet", null));
    }
}
