package androidx.compose.runtime

/** androidx.compose.runtime MutableState as s_2.H (mutableStateOf) returns it to Java and Kotlin callers, which name it without a type argument. */
interface n1 : MutableState<Any?> {
    companion object {
        /** The state [state] under this name; reads and writes go to it. */
        @JvmStatic
        fun of(state: MutableState<Any?>): n1 = Of(state)
    }

    /** The state under this name; [state] is the library's own (rememberSaveable saves that one). */
    class Of(val state: MutableState<Any?>) : n1, MutableState<Any?> by state
}
