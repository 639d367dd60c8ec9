package playback;

import android.content.Context;

// What the player's renderers are built for: the app context.
public final class RendererSetup {
    public final Context context;

    public RendererSetup(Context context) {
        this.context = context;
    }
}
