package androidx.navigation

/** androidx.navigation NamedNavArgument(name, argument), as its callers build it. */
fun e_2(name: String, argument: NavArgument): NamedNavArgument = navArgument(name) {
    type = argument.type
    nullable = argument.isNullable
    if (argument.isDefaultValuePresent) {
        defaultValue = argument.defaultValue
    }
}
