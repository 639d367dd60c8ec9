// Stand-in for the car app library's duration span model: keeps the seconds.
package androidx.car.app.model;

public final class DurationSpan {
    public final long durationSeconds;

    private DurationSpan(long seconds) {
        durationSeconds = seconds;
    }

    public static DurationSpan create(long seconds) {
        return new DurationSpan(seconds);
    }
}
