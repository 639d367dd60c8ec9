// Stand-in for the support library's scroll feedback provider interface.
package E0;

public interface o_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
