/*
 * Renders a use-case bit mask as names joined by "|", in the fixed order image capture (4),
 * preview (1), video capture (2).
 */
package app.scan.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UseCaseFlags {

    /**
     * Example: flags 5 gives IMAGE_CAPTURE|PREVIEW; 0 or only other bits give an empty string.
     */
    public static String describeUseCases(int flags) {
        List<String> entries = new ArrayList<>();
        if (((flags & 4) != 0)) {
            entries.add("IMAGE_CAPTURE");
        }
        if (((flags & 1) != 0)) {
            entries.add("PREVIEW");
        }
        if (((flags & 2) != 0)) {
            entries.add("VIDEO_CAPTURE");
        }
        StringBuilder builder = new StringBuilder();
        for (Iterator<String> it = entries.iterator(); it.hasNext(); ) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append("|");
            }
        }
        return builder.toString();
    }
}
