// Stand-in for the media library's consumer of subtitle segments.
package p3;

public interface B_2 {
    void a(W1.b_2 segment);
}
