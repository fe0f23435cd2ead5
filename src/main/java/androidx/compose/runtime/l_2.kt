package androidx.compose.runtime

/** androidx.compose.runtime Composer.Companion, as post-compiler-form callers read Composer.Empty from it (l_2.a). */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
