// Stand-in for the media library's consumer of subtitle segments.
package callbacks;

public interface SegmentSink {
    void accept(Object value);
}
