/*
 * Robolectric tests of the static ApiCompat and PlatformCompat helpers and of TextTagAccessor.
 * Each test builds a real platform object, passes it through a helper and reads it back with the
 * platform getter, often joining results into one string for a single assertEquals; got collects,
 * in order, what receivers and delegates hear.
 */
package app.compat;

import static app.compat.ApiCompat.*;
import static app.compat.PlatformCompat.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.content.*;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.view.accessibility.*;
import android.widget.PopupMenu;
import java.io.File;
import java.nio.file.Files;
import java.time.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
  Application c = RuntimeEnvironment.getApplication();
  View v = new View(c);
  List<Object> got = new ArrayList<>();

  @Test public void apiCompatCarValues() {
    // 12:00:00.750 in Paris in July is 10:00 UTC at offset 7200 s; the millis end in 000, so the
    // fraction is dropped, the short name given is CET, and 1900 ms becomes 1 whole second.
    var d = toDateTimeWithZone(ZonedDateTime.of(2024, 7, 1, 12, 0, 0, 750_000_000, ZoneId.of("Europe/Paris")));
    assertEquals("1719828000000 7200 CET 1", d.timeSinceEpochMillis + " " + d.zoneOffsetSeconds + " " + d.zoneShortName
        + " " + toDurationSpan(Duration.ofMillis(1900)).durationSeconds);
    // 02:30 at the autumn overlap with the later offset is +3600 s, that is 01:30 UTC.
    var late = toDateTimeWithZone(ZonedDateTime.of(2024, 10, 27, 2, 30, 0, 0, ZoneId.of("Europe/Paris")).withLaterOffsetAtOverlap());
    assertEquals("1729992600000 3600", late.timeSinceEpochMillis + " " + late.zoneOffsetSeconds);
    assertThrows(NullPointerException.class, () -> toDateTimeWithZone(null));
    assertThrows(NullPointerException.class, () -> toDurationSpan(null));
  }

  @Test public void apiCompatNotification() {
    var b = createNotificationBuilder(c, "ch").setBadgeIconType(2).setGroupAlertBehavior(1).setSettingsText("s")
        .setShortcutId("i").setTimeoutAfter(9);
    // Each helper undoes one setter, so the build reads badge 0, group alert 0, null settings text
    // and shortcut, and timeout 0.
    setBadgeIconNone(b); setGroupAlertDefault(b); clearSettingsText(b); clearShortcutId(b); setTimeoutAfterZero(b);
    var n = b.build();
    assertEquals("ch00nullnull0", n.getChannelId() + n.getBadgeIconType() + n.getGroupAlertBehavior()
        + n.getSettingsText() + n.getShortcutId() + n.getTimeoutAfter());
  }

  @Test public void apiCompatReceiversFiles() throws Exception {
    var r = new BroadcastReceiver() {
      public void onReceive(Context x, Intent i) { got.add(i.getAction()); }
    };
    var h = new Handler(Looper.getMainLooper());
    registerExportedReceiver(c, r, new IntentFilter("a"));
    registerReceiver(c, r, new IntentFilter("b"), h);
    registerExportedReceiverWithHandler(c, r, new IntentFilter("c"), h);
    for (var a : "abc".split("")) c.sendBroadcast(new Intent(a));
    // idle() runs the pending deliveries, so each of the three register helpers has delivered its
    // action, in order.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("a", "b", "c"), got);
    File s = new File(c.getCacheDir(), "s"), d = new File(c.getCacheDir(), "d");
    Files.writeString(s.toPath(), "new");
    Files.writeString(d.toPath(), "old");
    // The first move replaces d and returns true; the second finds no source and returns false,
    // leaving d with the new text.
    assertTrue(moveFileReplacing(s, d));
    assertFalse(moveFileReplacing(s, d));
    assertEquals("new", Files.readString(d.toPath()));
    assertEquals(5, createAdaptiveIcon(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)).getType()); // adaptive
    startForegroundServiceCompat(c, new Intent("go").setPackage("p"));
    assertEquals("go", shadowOf(c).getNextStartedService().getAction());
  }

  @Test public void platformCompatScrollFeedback() {
    var o = ActivityOptions.makeBasic().setShareIdentityEnabled(true);
    // disableShareIdentity clears the flag set just before.
    disableShareIdentity(o);
    assertFalse(o.isShareIdentityEnabled());
    // The factory's listener is a ScrollFeedbackImpl; its calls reach the provider it holds, whose
    // private fields keep the last source, 8194, and the last axis, 26.
    var l = new ScrollFeedbackFactory(new androidx.core.widget.NestedScrollView(c)).listener;
    Object p = ((ScrollFeedbackImpl) l).provider;
    l.onScrollLimit(0, 8194, 9, true);
    assertEquals(8194, (int) getField(p, "mSource"));
    l.onScrollProgress(0, 4194304, 26, 5);
    assertEquals(26, (int) getField(p, "mAxis"));
  }

  @Test public void textTagAccessor() {
    int k = 0x7f0a0001;
    // With 35 the text becomes the state description, and with 28 and last argument 1 it becomes
    // the pane title; neither sets tag k.
    new TextTagAccessor(k, null, 0, 35, 0).setAccessibilityText(v, "s");
    new TextTagAccessor(k, null, 0, 28, 1).setAccessibilityText(v, "p");
    assertEquals("spnull", "" + v.getStateDescription() + v.getAccessibilityPaneTitle() + v.getTag(k));
    // below level 36: tag, old delegate kept, event on change only
    v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
      public void sendAccessibilityEventUnchecked(View h, AccessibilityEvent e) { got.add(e.getContentChangeTypes()); }
    });
    // Accessibility is enabled so that the delegate receives the change event.
    shadowOf((AccessibilityManager) c.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
    var a = new TextTagAccessor(k, CharSequence.class, 64, 36, 0);
    a.setAccessibilityText(v, "x");
    // An equal but distinct String counts as no change, so only one event of type 64 arrives, and
    // the state description keeps s.
    a.setAccessibilityText(v, new String("x"));
    assertEquals("xs[64]", "" + v.getTag(k) + v.getStateDescription() + got);
    a.setAccessibilityText(v, "y");
    assertEquals(List.of(64, 64), got);
  }

  @Test public void menuAndNodeForwarders() {
    MenuItem m = new PopupMenu(c, v).getMenu().add("m");
    // Modifier flags pass through unchanged: Ctrl is 4096 and Alt is 2, read back as a4096 and 12.
    setAlphabeticShortcut(m, 'a', KeyEvent.META_CTRL_ON);
    setNumericShortcut(m, '1', KeyEvent.META_ALT_ON);
    setMenuContentDescription(m, "d");
    setMenuTooltipText(m, "t");
    setMenuIconTintList(m, ColorStateList.valueOf(Color.RED));
    setMenuIconTintMode(m, PorterDuff.Mode.SCREEN);
    assertEquals("a4096 12 dt SCREEN" + Color.RED, "" + m.getAlphabeticShortcut() + m.getAlphabeticModifiers() + " "
        + m.getNumericShortcut() + m.getNumericModifiers() + " " + m.getContentDescription() + m.getTooltipText() + " "
        + m.getIconTintMode() + m.getIconTintList().getDefaultColor());
    var n = new AccessibilityNodeInfo();
    n.setContainerTitle("ct");
    n.setAccessibilityDataSensitive(true);
    n.setBoundsInWindow(new Rect(1, 2, 3, 4));
    Rect r = new Rect();
    // The bounds are copied into the caller's Rect, and the default device context reports id 0.
    getBoundsInWindow(n, r);
    assertEquals("ct true Rect(1, 2 - 3, 4) 0", getContainerTitle(n) + " " + isDataSensitive(n) + " " + r + " "
        + getDeviceId(createDeviceContext(c, Context.DEVICE_ID_DEFAULT)));
    assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION, getScrollInDirectionAction());
  }
}
