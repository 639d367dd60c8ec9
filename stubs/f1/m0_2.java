// Stand-in for the media library's renderers factory.
package f1;

import android.os.Handler;

public interface m0_2 {
    i0_2[] u(Handler handler, A_2 videoListener, A_2 audioListener, A_2 textOutput, A_2 metadataOutput);
}
