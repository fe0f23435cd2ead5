package androidx.compose.runtime

/** androidx.compose.runtime MutableState as s_2.H (mutableStateOf) returns it to Java and Kotlin callers, which name it without a type argument. */
interface n1 : MutableState<Any?> {
    companion object {
        /** The state [state] under this name; reads and writes go to it. */
        @JvmStatic
        fun of(state: MutableState<Any?>): n1 = object : n1, MutableState<Any?> by state {}
    }
}
