// Stand-in for the camera library's shutdown callbacks: kind 9 one camera released, kind 2 deinit done.
package B;

import M.O_2;

public final class j_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object item;

    public j_2(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 9) {
            O_2 repository = (O_2) owner;
            synchronized (repository.a) {
                repository.c.remove(item);
                // The last release completes the deinit future and resets the repository.
                if (repository.c.isEmpty()) {
                    repository.e.set(null);
                    repository.e = null;
                    repository.d = null;
                }
            }
        } else {
            ((r0.i_2) item).set(null);
        }
    }
}
