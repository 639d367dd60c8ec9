/*
 * Looks up content providers that answer the emoji-font intent action, then builds a FontLoader
 * for a content URI made of the first provider's authority and a fixed path.
 */
package app.scan.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.emoji.FontLoader;
import java.util.List;

// Finds an installed emoji font provider; null when there is none.
public final class EmojiConfigFactory {
    public static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";

    public static Config create(Context context) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0);
        if (found.isEmpty()) {
            return null;
        }
        // With several providers, the first one the package manager returns wins.
        String authority = found.get(0).providerInfo.authority;
        return new Config(new FontLoader(context, Uri.parse("content://" + authority + "/emojicompat-emoji-font")));
    }

    public static final class Config {
        public final FontLoader loader;

        Config(FontLoader loader) {
            this.loader = loader;
        }
    }
}
