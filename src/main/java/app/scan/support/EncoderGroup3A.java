/*
 * Registers EventPayload entries for records 3, 4 and 5, starting at 3 rather than 1, with the
 * default policy during class initialization; encode always throws the registry's unsupported
 * error built from data.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup3A implements Encoder {

    public static final EncoderGroup3A INSTANCE = new EncoderGroup3A();

    static {
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(5, EncodingPolicy.DEFAULT)));
    }

    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
