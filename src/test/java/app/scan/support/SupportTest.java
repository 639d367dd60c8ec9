/*
 * Checks small support helpers. Each encoder group appends its records to EncoderRegistry when
 * loaded and throws on encode. addSuppressed picks its path by apiLevel, and HashMixer must return
 * one pinned value.
 */
package app.scan.support;

import static app.scan.support.ThrowableUtil.addSuppressed;
import static org.junit.Assert.*;
import static platform.AndroidVersion.apiLevel;
import static reflection.SuppressedMethodHolder.method;

import common.EncoderRegistry;
import encoding.Encoder;
import java.util.Map;
import org.junit.Test;

public class SupportTest {
  @Test public void groupsRegisterAndNeverEncode() throws Exception {
    var all = EncoderRegistry.ENTRIES;
    // Each entry gives a group, a first id and a last id; for example, 3A must append ids 3 to 5.
    // Ids may repeat across groups: 2 and 2B both append 1 and 2.
    for (String g : "1 1 1,2 1 2,2B 1 2,3A 3 5,3B 1 3,3C 1 3,7 1 7,8 1 8,14 1 14,15 1 15".split(",")) {
      var p = g.split(" ");
      int n = all.size();
      // forName initializes the class, so its records land after the n read just before.
      var e = (Encoder) Class.forName("app.scan.support.EncoderGroup" + p[0]).getField("INSTANCE").get(null);
      assertThrows(RuntimeException.class, () -> e.encode(1.5, null));
      for (int i = Integer.parseInt(p[1]); i <= Integer.parseInt(p[2]); i++)
        assertEquals(Map.entry(EventPayload.class, new EventRecord(i, EncodingPolicy.DEFAULT)), all.get(n++));
      assertEquals(n, all.size());
    }
  }

  @Test public void addSuppressedByLevel() throws Exception {
    // initCause marks the reflective path
    method = Throwable.class.getMethod("initCause", Throwable.class);
    Throwable t = new Exception(), s = new Exception();
    apiLevel = 19;
    addSuppressed(t, s);
    // Self-suppression must be skipped, since Throwable.addSuppressed throws for it.
    addSuppressed(t, t);
    assertArrayEquals(new Throwable[] {s}, t.getSuppressed());
    apiLevel = 18;
    addSuppressed(t, s);
    method = null;
    addSuppressed(t, s);
    // At level 18 the stored method runs on t with s and sets the cause; once it is null, the call
    // does nothing.
    assertSame(s, t.getCause());
    assertEquals(1, t.getSuppressed().length);
    assertTrue(assertThrows(Exception.class, () -> addSuppressed(null, s)).getMessage().contains("<this>"));
    assertTrue(assertThrows(Exception.class, () -> addSuppressed(t, null)).getMessage().contains("exception"));
  }

  @Test public void mixHash() {
    assertEquals(1279905797, HashMixer.mixHash(123456789));
  }
}
