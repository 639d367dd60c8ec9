/*
 * Registers fourteen EventPayload entries, records 1 through 14, each with the default policy, as
 * a side effect of class initialization. The encode method never writes anything to the buffer and
 * always throws the registry's unsupported error built from the data it was given.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup14 implements Encoder {

    /**
     * Assigned before the static block runs, because static initializers execute in textual order,
     * so the instance already exists when the registrations happen.
     */
    public static final EncoderGroup14 INSTANCE = new EncoderGroup14();

    static {
        // These calls register records 1 to 14 in ascending order and run only once per class
        // loader, on the first use of this class.
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(5, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(6, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(7, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(8, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(9, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(10, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(11, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(12, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(13, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(14, EncodingPolicy.DEFAULT)));
    }

    /**
     * Every call throws, whatever data and buffer are passed.
     */
    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
