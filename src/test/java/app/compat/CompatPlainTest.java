/*
 * Plain JUnit checks of LayoutState's flag mapping and toString, and of TextTagAccessor driven by
 * hand, both as an iterator over an int array and as a reader of shorts from a ByteBuffer.
 */
package app.compat;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import org.junit.Test;

public class CompatPlainTest {
  @Test public void layoutState() {
    var s = "";
    // Each e maps to one flag value, listed in input order: 2 gives 10, 22 gives 1073741824 and 3
    // gives 0.
    for (int e : new int[] {2, 5, 22, 23, 29, 42, 3}) s += new LayoutState(0, e, 1).resolveFlags() + " ";
    assertEquals("10 11 1073741824 15 12 16 0 ", s);
    assertTrue(new LayoutState(7, 2, 4).toString().endsWith("mLayoutDirection=0, mStartLine=7, mEndLine=2}"));
    assertTrue(new LayoutState().toString().startsWith("app.compat.LayoutState@"));
  }

  @Test public void tagAccessor() {
    var m = new G4.f();
    m.Z = new int[] {-1, 5, -1};
    m.e0 = 3;
    TagAccessor it = new TextTagAccessor(0, null, 0, -1, 0); // as an iterator: modCount 0, none returned
    it.collection = m;
    it.skipNullEntries();
    assertThrows(IllegalStateException.class, it::remove);
    it.lastReturned = it.cursor++; // as next() does
    it.remove();
    assertThrows(IllegalStateException.class, it::remove);
    it.skipNullEntries();
    assertArrayEquals(new int[] {-1, -1, -1}, m.Z);
    assertFalse(it.hasNext());
    m.g0++;
    assertThrows(ConcurrentModificationException.class, it::remove);
    it.collection = ByteBuffer.allocate(12).putShort(10, (short) 258);
    it.lastReturned = 8;
    it.expectedModCount = 3;
    // With lastReturned 8, offset 2 reads the short put at byte 10, which is 258, while offset 3
    // yields 0.
    assertEquals(258, it.readShortAt(2));
    assertEquals(0, it.readShortAt(3));
  }
}
