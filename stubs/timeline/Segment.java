// Stand-in for the media library's subtitle segment as SegmentEmitter makes it.
package timeline;

import java.util.List;

public final class Segment extends W1.b_2 {
    public Segment(List events, long startUs, long durationUs) {
        super(events, startUs, durationUs);
    }
}
