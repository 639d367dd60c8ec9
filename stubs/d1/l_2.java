// Stand-in for the media library's default renderers factory; its renderers are not rebuilt here.
package d1;

import android.content.Context;
import android.os.Handler;
import f1.A_2;
import f1.i0_2;

public final class l_2 implements f1.m0_2 {
    public l_2(Context context, int extensionMode) {
    }

    @Override
    public i0_2[] u(Handler handler, A_2 video, A_2 audio, A_2 text, A_2 metadata) {
        return new i0_2[0];
    }
}
