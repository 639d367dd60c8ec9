/*
 * Static helpers that each forward one call to an Android platform API: notification builders,
 * menu items, broadcast receivers, view scroll factors, file moves and foreground services. Two of
 * them also turn java.time values into car app model types. There is no shared state and no
 * required call order, so each method can be called on its own.
 */
package app.compat;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.DurationSpan;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {

    /**
     * The epoch milliseconds come from the local time read at its own offset, which gives the same
     * instant. For example, 12:00 at +02:00 is 10:00 UTC, and the offset is passed as 7200
     * seconds. The zone label is the short display name in the default locale.
     */
    public static DateTimeWithZone toDateTimeWithZone(ZonedDateTime offsetDateTime) {
        Objects.requireNonNull(offsetDateTime);
        LocalDateTime localDateTime = offsetDateTime.toLocalDateTime();
        ZoneId zoneId = offsetDateTime.getZone();
        // The time's own offset is kept, so the later offset of a repeated hour stays as given.
        ZoneOffset zoneOffset = offsetDateTime.getOffset();
        return DateTimeWithZone.create(
                TimeUnit.SECONDS.toMillis(localDateTime.toEpochSecond(zoneOffset)),
                zoneOffset.getTotalSeconds(),
                zoneId.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
    }

    /**
     * Duration.getSeconds drops the nanosecond part, so 90.5 seconds becomes a 90-second span.
     */
    public static DurationSpan toDurationSpan(Duration duration) {
        Objects.requireNonNull(duration);
        return DurationSpan.create(duration.getSeconds());
    }

    public static Notification.Builder createNotificationBuilder(
            Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * The result is in scaled pixels per unit of horizontal scroll-axis motion, and callers
     * multiply the axis value by it.
     */
    public static float getHorizontalScrollFactor(
            ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(
            ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Any existing file at dest is replaced. An IOException is turned into a false return instead
     * of being thrown, but other runtime exceptions still reach the caller.
     */
    public static boolean moveFileReplacing(File source, File dest) {
        try {
            Files.move(
                    source.toPath(),
                    dest.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void registerExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Intent registerReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            Handler scheduler) {
        // There is no required sender permission and the flags are 0. onReceive runs on the given
        // handler's thread, and the returned Intent is the current sticky broadcast that matches
        // the filter, if there is one.
        return context.registerReceiver(receiver, filter, null, scheduler, 0);
    }

    public static Intent registerExportedReceiverWithHandler(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            Handler scheduler) {
        // This is the same handler-based registration, but with RECEIVER_EXPORTED so that other
        // apps' broadcasts are also delivered.
        return context.registerReceiver(
                receiver, filter, null, scheduler, Context.RECEIVER_EXPORTED);
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char alphaChar, int numericModifiers) {
        menuItem.setAlphabeticShortcut(alphaChar, numericModifiers);
    }

    /**
     * BADGE_ICON_NONE stops the notification from supplying a badge icon.
     */
    public static void setBadgeIconNone(Notification.Builder notificationBuilder) {
        notificationBuilder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void setMenuContentDescription(MenuItem menuItem, CharSequence contentDescription) {
        menuItem.setContentDescription(contentDescription);
    }

    public static void setGroupAlertDefault(Notification.Builder notificationBuilder) {
        // GROUP_ALERT_ALL lets both the group summary and its child notifications alert.
        notificationBuilder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void setMenuIconTintList(
            MenuItem menuItem, ColorStateList tint) {
        menuItem.setIconTintList(tint);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
        menuItem.setIconTintMode(tintMode);
    }

    public static void setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    /**
     * Passing null clears any settings text set earlier on this builder.
     */
    public static void clearSettingsText(Notification.Builder notificationBuilder) {
        notificationBuilder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder notificationBuilder) {
        notificationBuilder.setShortcutId(null);
    }

    public static void setTimeoutAfterZero(Notification.Builder notificationBuilder) {
        notificationBuilder.setTimeoutAfter(0L);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
