/*
 * A named task whose subclasses supply the duration, with a record of when it last ran.
 */
package tasks

abstract class Task(
    val name: String,
    val active: Boolean
) {
    /**
     * Holds -1 until a run time is assigned.
     */
    var lastRunTime = -1L
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var owner: NavigateToReview

    abstract val duration: Long

    final override fun toString(): String {
        return name
    }

}
