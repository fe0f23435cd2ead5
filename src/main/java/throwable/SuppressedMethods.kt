/*
 * Finds Throwable's addSuppressed and getSuppressed methods once by reflection, when the companion
 * is first initialized. Each lookup yields null if no matching public method exists, so
 * addSuppressedMethod must be checked before it is invoked.
 */
package throwable

import java.lang.reflect.Method

abstract class SuppressedMethods {
    companion object {
        val addSuppressedMethod: Method?
        private val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull { method ->
                if (method.name != "addSuppressed") {
                    return@firstOrNull false
                }
                val parameterTypes = method.parameterTypes
                // Only the overload with exactly one Throwable parameter matches.
                parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
