// Stand-in for the media library's subtitle: ascending event times, each with the events active
// from it until the next.
package timeline;

import java.util.Arrays;
import java.util.List;

public final class Timeline {
    private final long[] times;
    private final List[] events;

    public Timeline(long[] times, List... events) {
        this.times = times;
        this.events = events;
    }

    public long getEventTime(int index) {
        return times[index];
    }

    public int getEventTimeCount() {
        return times.length;
    }

    public int getNextEventTimeIndex(long timeUs) {
        int i = Arrays.binarySearch(times, timeUs);
        i = i >= 0 ? i + 1 : -i - 1;
        return i < times.length ? i : -1;
    }

    public List getEventsAt(long timeUs) {
        int i = Arrays.binarySearch(times, timeUs);
        i = i >= 0 ? i : -i - 2;
        return i >= 0 ? events[i] : List.of();
    }
}
