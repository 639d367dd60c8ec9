/*
 * On class initialization, adds EventPayload entries for records 1 and 2 under the default policy;
 * encode leaves the buffer untouched and always throws the registry's unsupported error for data.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup2B implements Encoder {

    public static final EncoderGroup2B INSTANCE = new EncoderGroup2B();

    static {
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(2, EncodingPolicy.DEFAULT)));
    }

    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
