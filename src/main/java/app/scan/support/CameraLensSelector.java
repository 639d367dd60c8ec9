/*
 * Classifies the device's cameras into lens-type codes, optionally only those facing front or
 * back. For each camera, the first available focal length and the physical sensor size give a
 * 35mm-equivalent focal length. That value maps to code 1 below 20, 0 from 20 to 35, and 2 above
 * 35. The distinct codes are gathered in first-seen order.
 */
package app.scan.support;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public abstract class CameraLensSelector {

    public static LinkedHashSet enumerateLensFacings(CameraManager cameraManager, Integer lensFacing) {
        Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Integer requestedFacing;
        // Only FRONT and BACK act as filters; null or any other facing value leaves
        // requestedFacing null, so every camera is checked.
        if (lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_FRONT) {
            requestedFacing = CameraCharacteristics.LENS_FACING_FRONT;
        } else if (lensFacing == null || lensFacing.intValue() != CameraCharacteristics.LENS_FACING_BACK) {
            requestedFacing = null;
        } else {
            requestedFacing = CameraCharacteristics.LENS_FACING_BACK;
        }
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, "getCameraIdList(...)");
            for (String cameraId : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "getCameraCharacteristics(...)");
                if (requestedFacing != null) {
                    Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // With a filter set, a camera that does not report its facing is skipped.
                    if (facing == null || facing.intValue() != requestedFacing.intValue()) {
                        continue;
                    }
                }
                float[] focalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                SizeF sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                Integer lensType;
                // If the focal lengths or sensor size are missing, the camera gets no code and
                // adds nothing to the set.
                if (focalLengths == null || focalLengths.length == 0 || sensorSize == null) {
                    lensType = null;
                } else {
                    float focalLength = focalLengths[0];
                    float width = sensorSize.getWidth();
                    float height = sensorSize.getHeight();
                    int equivalentFocalLength = -1;
                    // A non-positive sensor dimension or a negative focal length keeps the
                    // sentinel -1, which is also treated as no code.
                    if (!(width <= 0.0f) && !(height <= 0.0f) && !(focalLength < 0.0f)) {
                        // 35mm-equivalent focal length (43.27 mm is the full-frame sensor diagonal)
                        equivalentFocalLength = (int) (43.27f / (float) Math.sqrt(height * height + width * width) * focalLength);
                    }
                    if (equivalentFocalLength >= 0) {
                        // Example: a 6.4 by 4.8 mm sensor has an 8.0 mm diagonal, so a 4.4 mm lens
                        // gives 43.27 / 8.0 * 4.4 ≈ 23.8, truncated to 23, which is code 0.
                        lensType = equivalentFocalLength < 20 ? 1 : equivalentFocalLength <= 35 ? 0 : 2;
                    } else {
                        lensType = null;
                    }
                }
                if (lensType != null) {
                    linkedHashSet.add(lensType);
                }
            }
            return linkedHashSet;
        } catch (Exception e) {
            Log.e("MobileScannerLensSelector", "Failed to enumerate cameras", e);
            return linkedHashSet;
        }
    }
}
