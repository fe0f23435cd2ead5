package n7;

/** ML Kit's detector input (an InputImage), as ProductDraftCallable's timed branch receives it. */
public class a_2 {
}
