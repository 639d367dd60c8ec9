// Stand-in for the car app library's date-time with zone model: keeps the values.
package androidx.car.app.model;

public final class DateTimeWithZone {
    public final long timeSinceEpochMillis;
    public final int zoneOffsetSeconds;
    public final String zoneShortName;

    private DateTimeWithZone(long millis, int offsetSeconds, String shortName) {
        timeSinceEpochMillis = millis;
        zoneOffsetSeconds = offsetSeconds;
        zoneShortName = shortName;
    }

    public static DateTimeWithZone create(long millis, int offsetSeconds, String shortName) {
        return new DateTimeWithZone(millis, offsetSeconds, shortName);
    }
}
