// Stand-in for the media library's utilities: clamps a value into [min, max].
package b1;

public final class t_2 {
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
