// Stand-in for the media support library's session: A hands a subscription entry to a client.
package android.support.v4.media.session;

import app.browser.BrowserClient;
import java.util.Map;

public class t_2 {
    public void A(BrowserClient client, Map.Entry<?, ?> entry) {
        client.receive(entry.getKey(), entry.getValue());
    }
}
