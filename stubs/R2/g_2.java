// Stand-in for the support library's scroll feedback used before API 35: gives no feedback.
package R2;

public final class g_2 implements E0.o_2 {
    public g_2(int kind) {
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }
}
