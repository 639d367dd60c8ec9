// Stand-in for the media library's timestamp seeker of a binary search.
package z1;

public interface g_2 {
    f C(n_2 input, long targetSample);
}
