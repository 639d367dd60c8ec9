/*
 * Runs DispatchListener and enumerateLensFacings under Robolectric. One test checks how image
 * readers change a counter and when images get closed; the other registers five shadow cameras and
 * checks the list returned for each facing filter.
 */
package app.media;

import static android.hardware.camera2.CameraCharacteristics.*;
import static app.scan.support.CameraLensSelector.enumerateLensFacings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.util.SizeF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraAndroidTest {
  @Test public void imageListenerCountsOrDiscards() throws Exception {
    M.i0_2 none = () -> null;
    var reader = new G.n0_2() {
      // Z starts at 0, so it can end at 10 only if it is 1 when e sees none; any other reader sets
      // -1 and fails the check.
      public void e(M.i0_2 r) { Z = r == none ? Z * 10 : -1; }
    };
    new DispatchListener(3, reader).g(none);
    assertEquals(10, reader.Z);
    boolean[] closed = {false};
    AutoCloseable image = () -> closed[0] = true;
    var discard = new DispatchListener(0, null);
    // The same call made from a second thread must leave the image open, while made from the test
    // thread it closes it.
    var other = new Thread(() -> discard.g(() -> image));
    other.start();
    other.join();
    assertFalse(closed[0]);
    discard.g(() -> image);
    assertTrue(closed[0]);
    // A reader with no image, and one whose acquire throws, must both be handled without an
    // exception escaping the test.
    discard.g(none);
    discard.g(() -> { throw new IllegalStateException(); });
  }

  @Test public void lensTypesInFirstSeenOrder() {
    var cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    // {facing, focal}: a 6.4 x 4.8 sensor makes it x 5.41; camera 2 fails to read.
    float[][] cams = {{1, 6.5f}, {0, 3.6f}, {0, 4}, {1, 6.7f}, {1, 3.7f}};
    for (int i = 0; i < cams.length; i++) {
      var c = ShadowCameraCharacteristics.newCameraCharacteristics();
      var s = shadowOf(c);
      s.set(LENS_FACING, (int) cams[i][0]);
      s.set(LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {cams[i][1]});
      // The raw Key lets a String sit where a SizeF belongs, so only camera 2's size read fails.
      s.set((Key) SENSOR_INFO_PHYSICAL_SIZE, i == 2 ? "" : new SizeF(6.4f, 4.8f));
      shadowOf(cm).addCamera("" + i, c);
    }
    assertEquals("[0, 1]", "" + enumerateLensFacings(cm, null));
    assertEquals("[0, 1]", "" + enumerateLensFacings(cm, 2));
    assertEquals("[0, 2]", "" + enumerateLensFacings(cm, 1));
    assertEquals("[1]", "" + enumerateLensFacings(cm, 0));
  }
}
