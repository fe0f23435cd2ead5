package kotlinx.coroutines

/** kotlinx.coroutines Job, as callers name it. */
typealias s1_2 = Job
