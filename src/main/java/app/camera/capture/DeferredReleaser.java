/*
 * Wraps a call to g() on a stored target as a Runnable, with the mode fixed at construction
 * deciding how a null target is handled.
 */
package app.camera.capture;

import androidx.camera.core.impl.i0_2;

/** Runs g() on the target; only the default mode tolerates a null target. */
public final class DeferredReleaser implements Runnable {
    public final int mode;
    public final i0_2 target;

    public DeferredReleaser(i0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Modes 0 and 1 behave identically, and a null target throws NullPointerException
            // here.
            case 0:
                this.target.g();
                return;
            case 1:
                this.target.g();
                return;
            default:
                // The field is read once into a local, and the null check is done on that local.
                i0_2 current = this.target;
                if (current != null) {
                    current.g();
                    return;
                }
                return;
        }
    }
}
