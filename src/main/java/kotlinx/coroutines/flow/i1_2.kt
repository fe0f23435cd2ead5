package kotlinx.coroutines.flow

/** kotlinx.coroutines.flow MutableStateFlow, as Java callers name it without a type argument; k_2.c makes one. */
interface i1_2 : MutableStateFlow<Any?>
