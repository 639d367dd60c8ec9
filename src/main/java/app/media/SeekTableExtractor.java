/*
 * Finds where a seek target lies by locating a validated frame at the current position and another
 * after skipping ahead, then comparing the target with the values they yield. findSyncPosition
 * scans one byte at a time, peeking a two-byte big-endian sync word and, on a match, up to 14 more
 * header bytes that z1.a_2.b checks against streamInfo. A successful check leaves its value in
 * scratchBuffer.a, which is why the buffer is kept in a field shared across calls.
 */
package app.media;

import Y0.r_2;

import z1.n_2;
import z1.p;

public final class SeekTableExtractor implements z1.g_2 {
    public final r_2 scratchBuffer;
    public final int syncCode;
    public final p streamInfo;

    public SeekTableExtractor(p streamInfo, int syncCode) {
        this.streamInfo = streamInfo;
        this.syncCode = syncCode;
        this.scratchBuffer = new r_2(0);
    }

    @Override
    public final z1.f C(n_2 input, long timeUs) {
        long position = input.getPosition();
        long startSync = findSyncPosition(input);
        long startPos = input.o();

        // The argument is the larger of 6 and streamInfo.c, so it is never below 6.
        input.r(Math.max(6, this.streamInfo.c));

        long endSync = findSyncPosition(input);
        long endPos = input.o();

        // If the target lies between the two frames, code 0 is returned with the first frame's
        // position. If it is at or past the second, code -2 is returned with the second frame's
        // value and position. Otherwise code -1 is returned with the first value and the starting
        // position.
        if (startSync <= timeUs && endSync > timeUs) {
            return new z1.f(0, -9223372036854775807L, startPos);
        } else if (endSync <= timeUs) {
            return new z1.f(-2, endSync, endPos);
        } else {
            return new z1.f(-1, startSync, position);
        }
    }

    public final long findSyncPosition(n_2 input) {
        // Scanning stops 6 bytes before the end of the input, so a header is never peeked at the
        // very tail.
        while (input.o() < input.getLength() - 6L) {
            long framePosition = input.o();
            byte[] header = new byte[2];
            input.q(header, 0, 2);
            // The two bytes are combined big-endian, so 0x12 then 0x34 give 0x1234.
            int syncValue = (header[0] & 0xff) << 8 | header[1] & 0xff;
            boolean frameFound = false;
            if (syncValue == this.syncCode) {
                // Peek the rest of the frame header after the two sync bytes.
                b1.n_2 frame = new b1.n_2(16);
                System.arraycopy(header, 0, frame.a, 0, 2);
                byte[] data = frame.a;
                int totalRead = 0;
                // The loop stops after 14 bytes or when the peek reports -1 at end of input.
                // frame.E receives the count actually read, so a short tail is checked with fewer
                // bytes.
                while (totalRead < 14) {
                    int read = input.e(data, 2 + totalRead, 14 - totalRead);
                    if (read == -1) {
                        break;
                    }
                    totalRead += read;
                }
                frame.E(totalRead);
                input.h();
                // After peeking, h is called and r is given framePosition minus the read position,
                // so each candidate is judged from the same starting point. r(1) then steps one
                // byte forward.
                input.r((int) (framePosition - input.getPosition()));
                frameFound = z1.a_2.b(frame, this.streamInfo, this.syncCode, this.scratchBuffer);
            } else {
                input.h();
                input.r((int) (framePosition - input.getPosition()));
            }
            if (frameFound) {
                break;
            }
            input.r(1);
        }
        // Stopping before the tail means a frame was found. Otherwise the remaining distance is
        // passed to r and streamInfo.j is returned.
        if (input.o() < input.getLength() - 6L) {
            return this.scratchBuffer.a;
        } else {
            input.r((int) (input.getLength() - input.o()));
            return this.streamInfo.j;
        }
    }
}
