/*
 * Checks media callbacks through DispatchListener. Events are forwarded to a listener or added
 * into a state, and SegmentEmitter cuts subtitle timelines into samples. SeekTableExtractor
 * converts times to sample numbers and searches frames. A renderer is also created from a setup.
 */
package app.media;

import static org.junit.Assert.*;

import W1.i_2;
import app.scan.support.SegmentEmitter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import playback.ExtraRenderer;
import playback.RendererSetup;
import timeline.TimeRange;
import timeline.Timeline;

public class MediaTest {
    /**
     * Marks an absent time or sample in owners, ranges and expected results.
     */
    static final long NONE = Long.MIN_VALUE + 1;

    @Test
    public void listenerEvents() {
        List<Object> got = new ArrayList<>();
        Y0.K_2 l = new Y0.K_2() {
            public void B(Y0.C_2 v) { got.add(v); }
            public void q(Y0.e_2 v) { got.add(v); }
            public void k(a1.c_2 v) { got.add(v); }
            public void f(Y0.E_2 v) { got.add(v); }
            public void o(List v) { got.add(v); }
        };
        f1.A_2.Player player = new f1.A_2.Player();
        player.K = new Y0.C_2();
        Object[] targets = {new Y0.C_2(), new Y0.e_2(), new a1.c_2(), new f1.A_2(player), new Y0.E_2(), List.of()};
        for (int i = 0; i < 6; i++) new DispatchListener(22 + i, targets[i]).b(l);
        // For the f1.A_2 target the listener receives player.K instead of the wrapper; every other
        // target arrives as itself.
        assertEquals(List.of(targets[0], targets[1], targets[2], player.K, targets[4], targets[5]), got);

        g1.i_2 state = new g1.i_2();
        DispatchListener add = new DispatchListener(28, new f1.f(3, 5));
        add.b(state);
        add.b(state);
        Y0.H_2 size = new Y0.H_2();
        new DispatchListener(29, size).b(state);
        // Two calls must give 6 and 10, twice the pair 3 and 5, so each call adds rather than
        // overwrites.
        assertEquals(6, state.x);
        assertEquals(10, state.y);
        assertSame(size, state.n);
    }

    // Times 0, 100, 250, 400: "a" from 0, "a" and "b" from 100, nothing from 250.
    static Timeline subs(List last) {
        return new Timeline(new long[] {0, 100, 250, 400}, List.of("a"), List.of("a", "b"), List.of(), last);
    }

    /**
     * Collects the a value of each sample, in emitted order.
     */
    static List<Long> times(List<W1.h> samples) {
        List<Long> t = new ArrayList<>();
        for (W1.h s : samples) t.add(s.a);
        return t;
    }

    @Test
    public void subtitleSegments() {
        i_2 owner = new i_2(100);
        SegmentEmitter.emitSegmentsInRange(subs(List.of()), new TimeRange(40, true), new DispatchListener(10, owner));
        // Partial 40–100, then 100–250, then the earlier part 0–40.
        assertEquals(List.of(40L, 100L, 0L), times(owner.c));
        assertEquals(List.of(100L), times(owner.out));
        // The durations follow from the cut: 100 − 40 = 60 for the first piece, and 40 − 0 = 40
        // for the earlier one.
        assertArrayEquals(L.f.l(List.of("a"), 60), owner.c.get(0).b);
        assertArrayEquals(L.f.l(List.of("a"), 40), owner.c.get(2).b);

        owner = new i_2(NONE);
        SegmentEmitter.emitSegmentsInRange(subs(List.of()), new TimeRange(NONE, false), new DispatchListener(10, owner));
        // Without a start, only the cues at 0 and 100 give samples; the empty list at 250 gives
        // none.
        assertEquals(List.of(0L, 100L), times(owner.out));

        List<W1.b_2> seen = new ArrayList<>();
        DispatchListener sink = new DispatchListener(0, (p3.B_2) seen::add);
        SegmentEmitter.emitSegmentsInRange(subs(List.of()), new TimeRange(100, true), sink);
        assertEquals(2, seen.size());
        // Starting exactly on the cue at 100 leaves no partial piece: the first result carries 100
        // and 250 − 100 = 150, then the earlier part from 0 follows.
        assertEquals(100, seen.get(0).b);
        assertEquals(150, seen.get(0).c);
        assertEquals(0, seen.get(1).b);
        // A non-empty list at the final time 400 makes emitting the whole range throw.
        assertThrows(IllegalStateException.class,
                () -> SegmentEmitter.emitSegmentsInRange(subs(List.of("c")), new TimeRange(NONE, false), sink));
    }

    @Test
    public void flacSeeking() {
        z1.p info = new z1.p(16, 44100, 1_000_000, 4096, 2, 16);
        DispatchListener seek = new DispatchListener(0, info);
        // 4410 is 100 000 × 44 100 / 1 000 000. 60 000 000 would give 2 646 000, so the result
        // clamps to 999 999, one below 1 000 000, and a negative time clamps to 0.
        assertEquals(4410, seek.d(100_000));
        assertEquals(999_999, seek.d(60_000_000));
        assertEquals(0, seek.d(-1_000_000));

        byte[] data = new byte[100];
        // 0: bad CRC; 20: frame 0 (sample 0); 60: frame 200 (sample 819200), coded on two bytes.
        int[][] frames = {{0, 0xFF, 0xF8, 0xC9, 0x18, 0x00, 0xC3}, {20, 0xFF, 0xF8, 0xC9, 0x18, 0x00, 0xC2},
            {60, 0xFF, 0xF8, 0xC9, 0x18, 0xC3, 0x88, 0x23}};
        // The first value of each row is the offset; the rest are copied from there, and all other
        // bytes stay zero.
        for (int[] f : frames) for (int k = 1; k < f.length; k++) data[f[0] + k - 1] = (byte) f[k];
        SeekTableExtractor ex = new SeekTableExtractor(info, 0xFFF8);
        check(ex.C(new z1.n_2(data, 0), 100), 0, NONE, 20);
        check(ex.C(new z1.n_2(data, 0), 900_000), -2, 819_200, 60);
        check(ex.C(new z1.n_2(data, 40), 100), -1, 819_200, 40);
        // No later frame: the end is the stream's total samples.
        check(ex.C(new z1.n_2(data, 40), 900_000), 0, NONE, 60);
    }

    static void check(z1.f r, int type, long sample, long position) {
        assertEquals(type, r.type);
        assertEquals(sample, r.sample);
        assertEquals(position, r.position);
    }

    @Test
    public void renderers() {
        RendererSetup setup = new RendererSetup(null);
        f1.i0_2[] r = new DispatchListener(0, setup).u(null, null, null, null, null);
        // All five arguments are null, yet one renderer comes back, holding the very setup given.
        assertEquals(1, r.length);
        assertSame(setup, ((ExtraRenderer) r[0]).setup);
    }
}
