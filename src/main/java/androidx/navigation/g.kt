package androidx.navigation

/** androidx.navigation NavArgument(type, isNullable, null default present or not), as its callers build it. */
fun g(type: NavType<*>, isNullable: Boolean, defaultValuePresent: Boolean): NavArgument {
    val builder = NavArgument.Builder().setType(type).setIsNullable(isNullable)
    if (defaultValuePresent) {
        builder.setDefaultValue(null)
    }
    return builder.build()
}
