/*
 * Registers one EventPayload entry, record 1 with the default policy, when the class initializes;
 * encode never writes to buffer and always throws for the given data.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup1 implements Encoder {

    public static final EncoderGroup1 INSTANCE = new EncoderGroup1();

    static {
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
    }

    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
