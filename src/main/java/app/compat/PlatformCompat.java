/*
 * Static wrappers over newer platform calls: device-scoped contexts, per-axis velocity, fling
 * limits that depend on device, input source and axis, accessibility node queries, and activity
 * launch options. Each method is a single forwarded call with no state.
 */
package app.compat;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PlatformCompat {

    public static Context createDeviceContext(
            Context context,
            int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The velocity is read for one motion axis from whatever the tracker last computed.
     */
    public static float getAxisVelocity(
            VelocityTracker velocityTracker,
            int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    /**
     * outBounds is filled in place, so the caller supplies and owns the Rect.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect outBounds) {
        accessibilityNodeInfo.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Both fling limits are in scaled pixels per second and can differ for each input device,
     * source and axis, so all three identifiers are passed through.
     */
    public static int getMaxFlingVelocity(
            ViewConfiguration viewConfiguration,
            int deviceId,
            int source,
            int axis) {
        return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, source, axis);
    }

    public static int getMinFlingVelocity(
            ViewConfiguration viewConfiguration,
            int deviceId,
            int source,
            int axis) {
        return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, source, axis);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static void disableShareIdentity(
            ActivityOptions activityOptions) {
        // Passing false means the launched activity is not given the launching app's identity.
        activityOptions.setShareIdentityEnabled(false);
    }
}
