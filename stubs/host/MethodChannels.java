// Stand-in for the host engine's method channels: the activity registers a handler under a channel
// name, and the host side calls it by that name.
package host;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o3.l_2;

public final class MethodChannels {
    private static final Map<String, l_2> handlers = new ConcurrentHashMap<>();

    public static void register(String channel, l_2 handler) {
        handlers.put(channel, handler);
    }

    public static void call(String channel, String method, Object argument, U3.h reply) {
        l_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a();
        } else {
            handler.E(new q1.b_2(method, argument), reply);
        }
    }
}
