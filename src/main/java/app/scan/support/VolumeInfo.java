/*
 * Reports the music stream's volume as a fraction of its maximum, along with whether output is
 * fixed-volume or goes to a USB device. The result is a two-entry map keyed "niveau" and
 * "externe".
 */
package app.scan.support;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class VolumeInfo {

    public static final Map getVolumeLevels(AudioManager audioManager) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        boolean externalSpeaker = true;
        // Clamping the maximum to at least 1 keeps the ratio finite; for example, volume 7 of
        // maximum 15 gives about 0.467.
        if (maxVolume < 1) {
            maxVolume = 1;
        }
        Double ratio = Double.valueOf((double) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume);
        Pair<String, Double> level = new Pair<>("niveau", ratio);
        // stays true when the volume is fixed or a USB output device is attached
        detection: {
            if (!audioManager.isVolumeFixed()) {
                AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_USB_DEVICE
                            || device.getType() == AudioDeviceInfo.TYPE_USB_ACCESSORY
                            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        // Leaving the block skips the assignment below, so externalSpeaker stays
                        // true.
                        break detection;
                    }
                }
                // Reached only when volume is adjustable and no USB output was found.
                externalSpeaker = false;
            }
        }
        Pair<String, Boolean> external = new Pair<>("externe", externalSpeaker);
        return MapsKt.mapOf(level, external);
    }
}
