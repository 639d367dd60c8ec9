package app.scan.support;

// Hears how a font load ended.
public interface LoadCallback {
    void onLoaded(byte[] font);

    void onFailed(Throwable error);
}
