package androidx.navigation

/** androidx.navigation NavArgumentBuilder as R8 left it: a is nullable, b whether a (null) default is present, c the type. */
class f_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = null
}
