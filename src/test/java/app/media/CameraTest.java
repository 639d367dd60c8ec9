/*
 * Checks DispatchListener against camera-library stubs. Shutdown must wait for every camera
 * release and then finish on the runtime's executor. Completers must follow a future or be kept on
 * their owner, forwarders must hand values to their target, and use-case flags must be named in a
 * fixed order.
 */
package app.media;

import static app.scan.support.UseCaseFlags.describeUseCases;
import static org.junit.Assert.*;

import G.w0_2;
import G.y_2;
import M.O_2;
import app.scan.support.FutureAdapter;
import java.util.ArrayList;
import org.junit.Test;
import r0.i_2;
import t3.b_2;

public class CameraTest {
  @Test public void shutdownWaitsForEveryCameraThenRunsOnExecutor() {
    var repo = new O_2();
    b_2 r1 = new b_2(), r2 = new b_2();
    repo.b.put("1", () -> r1);
    var queue = new ArrayList<Runnable>();
    boolean[] off = {false};
    var orient = new w0_2(() -> off[0] = true);
    orient.c.add("x");
    var lazy = new y_2.Lazy(() -> orient);
    lazy.getValue();
    var runtime = new y_2(() -> {}, lazy, repo, queue::add);
    b_2 done = FutureAdapter.getFuture(new DispatchListener(1, runtime)), deinit = repo.d;
    // All of these hold right after the call, before any release finishes.
    assertTrue(off[0] && orient.c.isEmpty() && orient.d == -1 && repo.b.isEmpty());
    repo.b.put("2", () -> r2);
    b_2 done2 = FutureAdapter.getFuture(new DispatchListener(1, runtime));
    // A second shutdown while the first is pending reuses the same deinit future, yet camera 2 is
    // added to what it waits for.
    assertSame(deinit, repo.d);
    r1.complete(null);
    // Camera 2 is still releasing, so finishing r1 alone queues nothing.
    assertTrue(queue.isEmpty());
    r2.complete(null);
    // Even with every release done, both futures stay open until the queued work runs.
    assertFalse(done.isDone());
    queue.forEach(Runnable::run);
    assertTrue(done.isDone() && done2.isDone());
    // Empty repository; o never made.
    queue.clear();
    var unmade = new y_2.Lazy(() -> null);
    b_2 empty = FutureAdapter.getFuture(new DispatchListener(1, new y_2(() -> {}, unmade, new O_2(), queue::add)));
    queue.get(0).run();
    // With nothing to release, one queued task completes the future, and the lazy part is never
    // made.
    assertTrue(empty.isDone() && !unmade.a());
  }

  @Test public void completersFollowFutureOrAreStored() throws Exception {
    b_2 src = new b_2(), out = new b_2(), bad = new b_2(), failed = new b_2();
    var label = new DispatchListener(6, src).e(new i_2(out));
    assertEquals("nonCancellationPropagating[" + src + "]", label);
    new DispatchListener(6, bad).e(new i_2(failed));
    assertFalse(out.isDone());
    src.complete("v");
    var boom = new Exception();
    bad.completeExceptionally(boom);
    assertEquals("v", out.get());
    // get wraps the failure, so the original exception arrives as the cause.
    assertSame(boom, assertThrows(Exception.class, failed::get).getCause());
    var c = new i_2(out);
    var settable = new W.j_2();
    assertEquals("SettableFuture hashCode: " + settable.hashCode(), new DispatchListener(8, settable).e(c));
    var surface = new W.l_2();
    assertEquals("SurfaceOutputImpl close future complete", new DispatchListener(0, surface).e(c));
    // With 8 and 0 the call returns a fixed label instead, and each object must keep the very
    // completer passed in.
    assertTrue(settable.o == c && surface.k0 == c);
  }

  @Test public void forwardersHandOnToTarget() {
    Object[] seen = new Object[2];
    var state = new G.A0_2();
    new DispatchListener(0, (G.J_2) s -> seen[0] = s).c(state);
    assertNull(new DispatchListener(0, (c0.c_2) x -> { seen[1] = x; return null; }).applyValue("in"));
    assertArrayEquals(new Object[] {state, "in"}, seen);
    var f = new b_2();
    assertSame(f, new DispatchListener(0, (A.D1_2) x -> x).apply(f));
    var t = new T1.t_2();
    assertSame(t, new DispatchListener(7, null).applyValue(t));
    var j = new f1.j_2();
    assertSame(j, new DispatchListener(20, j).get());
    var d = new DispatchListener(0, null);
    assertSame(d, new DispatchListener(0, d).get());
  }

  @Test public void useCasesNamedInCheckOrder() {
    // 7 has three bits set and yields three names joined by |; 0 gives the empty string, not null.
    assertEquals("IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", describeUseCases(7));
    assertEquals("", describeUseCases(0));
  }
}
