/*
 * On first use of the class, adds EventPayload entries for records 1, 2 and 3, each under the
 * default policy; encode never encodes and always throws the registry's unsupported error for
 * data.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup3C implements Encoder {

    public static final EncoderGroup3C INSTANCE = new EncoderGroup3C();

    static {
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(3, EncodingPolicy.DEFAULT)));
    }

    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
