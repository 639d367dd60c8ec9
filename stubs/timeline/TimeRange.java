// Stand-in for the media library's output range of subtitle segments.
package timeline;

public final class TimeRange {
    public final long startTimeUs;
    public final boolean includeEarlier;

    public TimeRange(long startTimeUs, boolean includeEarlier) {
        this.startTimeUs = startTimeUs;
        this.includeEarlier = includeEarlier;
    }
}
