package m7;

/** ML Kit's barcode detector task (a MLTask), as ProductDraftCallable's timed branch receives it. */
public class c_2 extends o7.b_2 {
    public c_2(o7.b_2.Detector detector) {
        super(detector);
    }
}
