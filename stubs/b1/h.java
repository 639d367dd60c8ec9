// Stand-in for the media library's consumer, the sink that subtitle segments go to.
package b1;

public interface h extends callbacks.SegmentSink {
}
