/*
 * Checks WrapResultCoroutine with a Block that records its input, its continuation and what
 * runStep gets. The block changes a copy of the stored values, and a suspended block is resumed
 * later with that copy. Raw failures are rethrown, and an unknown label throws
 * IllegalStateException.
 */
package app.coroutine;

import static org.junit.Assert.*;

import app.continuation.Completion;
import app.functions.BiCall;
import app.runtime.SuspendStep;
import java.util.*;
import org.junit.Test;

public class WrapResultCoroutineTest {
  static class Block extends SuspendStep implements BiCall {
    Object answer, got, seen; WrapResultCoroutine step;
    Block(Object a) { super(2, null); answer = a; }
    public Object runStep(Object o) { return got = o; }
    public Completion create(Completion d, Object v) { return d; }
    public Object call(Object v, Object c) {
      ((StoredValues) (seen = v)).asMap().put("b", 2);
      step = (WrapResultCoroutine) c;
      return answer;
    }
  }

  StoredValues in = new StoredValues(new HashMap<>(Map.of("a", 1)), false);

  @Test public void blockChangesACopy() {
    var b = new Block(0);
    assertEquals(Map.of("a", 1, "b", 2), ((StoredValues) new WrapResultCoroutine(b, null).call(in, b)).asMap());
    // The caller's map still holds only a after the block added b.
    assertEquals(Map.of("a", 1), in.asMap());
  }

  @Test public void suspendFailuresAndBadLabel() {
    var b = new Block(app.intrinsics.SuspendMarker.COROUTINE_SUSPENDED);
    var w = new WrapResultCoroutine(b, null);
    assertSame(b.answer, w.call(in, b));
    b.step.resume(0);
    // Resuming with 0 still hands runStep the values the block saw.
    assertSame(b.seen, b.got);
    var boom = new Error();
    var f = kotlin.ResultKt.createFailure(boom);
    assertSame(boom, assertThrows(Error.class, () -> b.step.resume(f)));
    assertSame(boom, assertThrows(Error.class, () -> w.create(b, in).resume(f)));
    b.step.setLabel(2);
    assertThrows(IllegalStateException.class, () -> b.step.resume(0));
  }
}
