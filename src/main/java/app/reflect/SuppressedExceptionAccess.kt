package app.reflect

import java.lang.reflect.Method

object SuppressedExceptionAccess {
    // Null when Throwable has no addSuppressed(Throwable).
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        // Requires exactly one Throwable parameter, so a same-named overload with other parameters
        // is never picked.
        addSuppressedMethod = methods.find {
            it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
        }
        // Looked up, but the result is not kept.
        methods.find { it.name == "getSuppressed" }
    }
}
