// Stand-in for a library helper: a shared instance Y (made with a capacity) and the encoder of a
// subtitle segment's events and duration to sample bytes.
package L;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class f {
    public static f Y;
    public final int capacity;

    public f(int capacity) {
        this.capacity = capacity;
    }

    // One event per line, then the duration in µs, as UTF-8 text.
    public static byte[] l(List events, long durationUs) {
        StringBuilder text = new StringBuilder();
        for (Object event : events) {
            text.append(event).append('\n');
        }
        return text.append(durationUs).toString().getBytes(StandardCharsets.UTF_8);
    }
}
