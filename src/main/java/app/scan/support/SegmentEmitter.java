/*
 * Turns a timeline's event times into segments, each running from one event time to the next and
 * carrying the events found at its start, and hands them to a sink. emitSegmentsInRange begins at
 * a requested time and splits the segment that contains it. It can then wrap round to emit the
 * earlier segments.
 */
package app.scan.support;

import callbacks.SegmentSink;
import timeline.Segment;
import timeline.TimeRange;
import timeline.Timeline;

import java.util.List;

public abstract class SegmentEmitter {

    public static void emitSegment(Timeline owner, int segmentIndex, SegmentSink sink) {
        long segmentStartUs = owner.getEventTime(segmentIndex);
        List events = owner.getEventsAt(segmentStartUs);
        if (!events.isEmpty()) {
            // Events at the last event time are an error, since there is no next time to end their
            // segment.
            if (segmentIndex == owner.getEventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            long segmentDurationUs = owner.getEventTime(segmentIndex + 1) - owner.getEventTime(segmentIndex);
            // A zero or negative duration, as when two event times are equal, emits nothing.
            if (segmentDurationUs > 0) {
                sink.accept(new Segment(events, segmentStartUs, segmentDurationUs));
            }
        }
    }

    public static void emitSegmentsInRange(Timeline owner, TimeRange range, SegmentSink sink) {
        int firstSegmentIndex;
        boolean emittedBeforeSegment = false;

        long rangeStartUs = range.startTimeUs;
        // This sentinel start value means no start was set, so emission begins at segment 0 and no
        // partial segment is produced.
        if (rangeStartUs == -9223372036854775807L) {
            firstSegmentIndex = 0;
        } else {
            firstSegmentIndex = owner.getNextEventTimeIndex(rangeStartUs);
            if (firstSegmentIndex == -1) {
                firstSegmentIndex = owner.getEventTimeCount();
            }
            // If the event time just before the returned index equals rangeStartUs, the segment
            // beginning there becomes the first one emitted.
            if (firstSegmentIndex > 0 && owner.getEventTime(firstSegmentIndex - 1) == rangeStartUs) {
                firstSegmentIndex--;
            }
        }

        if (rangeStartUs != -9223372036854775807L && firstSegmentIndex < owner.getEventTimeCount()) {
            List startEvents = owner.getEventsAt(rangeStartUs);
            long firstSegmentStartUs = owner.getEventTime(firstSegmentIndex);

            if (!startEvents.isEmpty()) {
                long partialStartUs = range.startTimeUs;
                // Example: with times 0, 10, 20, a start of 15 and a next index of 2, this emits
                // [15, 20) first; with includeEarlier, [0, 10) follows and finally [10, 15).
                if (partialStartUs < firstSegmentStartUs) {
                    sink.accept(new Segment(startEvents, partialStartUs, firstSegmentStartUs - partialStartUs));
                    emittedBeforeSegment = true;
                }
            }
        }

        for (int index = firstSegmentIndex; index < owner.getEventTimeCount(); index++) {
            emitSegment(owner, index, sink);
        }

        if (range.includeEarlier) {
            int lastSegmentIndex;
            // After a split, the segment containing the start is finished by its [start,
            // rangeStartUs) part below, so the loop stops before it.
            if (emittedBeforeSegment) {
                lastSegmentIndex = firstSegmentIndex - 1;
            } else {
                lastSegmentIndex = firstSegmentIndex;
            }
            for (int index = 0; index < lastSegmentIndex; index++) {
                emitSegment(owner, index, sink);
            }
            if (emittedBeforeSegment) {
                long beforeSegmentStartUs = owner.getEventTime(lastSegmentIndex);
                long beforeSegmentDurationUs = rangeStartUs - beforeSegmentStartUs;
                sink.accept(new Segment(owner.getEventsAt(rangeStartUs), beforeSegmentStartUs, beforeSegmentDurationUs));
            }
        }
    }
}
