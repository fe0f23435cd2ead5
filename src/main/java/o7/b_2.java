package o7;

import java.util.List;

/** ML Kit's detector task (MLTask) that R8 merged into ProductDraftCallable's timed branch: P runs the detection. */
public abstract class b_2 {
    public final Detector P;

    protected b_2(Detector detector) {
        this.P = detector;
    }

    /** The task's detector: b(input) gives the detection results. */
    public interface Detector {
        List b(n7.a_2 input);
    }
}
