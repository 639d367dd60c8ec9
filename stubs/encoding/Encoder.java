// Stand-in for the encoder library's encoder interface.
package encoding;

public interface Encoder {
    void encode(Object data, Object buffer);
}
