/*
 * Registers seven EventPayload entries, records 1 through 7, each with the default policy, while
 * the class initializes. The encode method writes nothing and always throws the registry's
 * unsupported error for its data.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup7 implements Encoder {

    /**
     * Assigned before the static block, since static initializers run in textual order.
     */
    public static final EncoderGroup7 INSTANCE = new EncoderGroup7();

    static {
        // Records 1 to 7 are registered in ascending order, once per class loader.
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(5, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(6, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(7, EncodingPolicy.DEFAULT)));
    }

    /**
     * Every call throws, whatever is passed.
     */
    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
