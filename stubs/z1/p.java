// Stand-in for the media library's FLAC stream info.
package z1;

/**
 * Only six values are kept; the library's class also holds minimum block and maximum frame sizes.
 */
public final class p {
    public final int c;
    public final int e;
    public final long j;
    public final int maxBlockSize;
    public final int channels;
    public final int bitsPerSample;

    public p(int minFrameSize, int sampleRate, long totalSamples, int maxBlockSize, int channels, int bitsPerSample) {
        c = minFrameSize;
        e = sampleRate;
        j = totalSamples;
        this.maxBlockSize = maxBlockSize;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
    }
}
