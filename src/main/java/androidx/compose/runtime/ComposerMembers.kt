package androidx.compose.runtime

/**
 * androidx.compose.runtime ComposerImpl members under the names post-compiler-form callers use (Composer.V, .P, .O, ...);
 * each package's ComposerMembers.kt hands its callers' calls on to these.
 */
object ComposerMembers {
    /** startReplaceableGroup. */
    @JvmStatic fun V(composer: Composer, key: Int) = composer.startReplaceableGroup(key)

    /** end(isNode): endNode for true, endReplaceableGroup for false. */
    @JvmStatic fun r(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceableGroup()

    /** startRestartGroup. */
    @JvmStatic fun W(composer: Composer, key: Int): Composer = composer.startRestartGroup(key)

    /** endRestartGroup: the scope whose d takes the block that recomposes it, or null. */
    @JvmStatic fun v(composer: Composer): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)

    /** skipToGroupEnd. */
    @JvmStatic fun P(composer: Composer) = composer.skipToGroupEnd()

    /** skipping. */
    @JvmStatic fun D(composer: Composer): Boolean = composer.skipping

    /** compoundKeyHash. */
    @JvmStatic fun compoundKeyHash(composer: Composer): Int = composer.compoundKeyHash

    /** inserting. */
    @JvmStatic fun inserting(composer: Composer): Boolean = composer.inserting

    /** rememberedValue. */
    @JvmStatic fun L(composer: Composer): Any? = composer.rememberedValue()

    /** updateRememberedValue. */
    @JvmStatic fun h0(composer: Composer, value: Any?) = composer.updateRememberedValue(value)

    /** currentCompositionLocalMap. */
    @JvmStatic fun n(composer: Composer): CompositionLocalMap = composer.currentCompositionLocalMap

    /** startReusableNode. */
    @JvmStatic fun Y(composer: Composer) = composer.startReusableNode()

    /** createNode. */
    @JvmStatic fun <T> m(composer: Composer, factory: () -> T) = composer.createNode(factory)

    /** useNode. */
    @JvmStatic fun k0(composer: Composer) = composer.useNode()

    /** changed(Any?). */
    @JvmStatic fun f(composer: Composer, value: Any?): Boolean = composer.changed(value)

    /** changed(Int). */
    @JvmStatic fun d(composer: Composer, value: Int): Boolean = composer.changed(value)

    /** changed(Float). */
    @JvmStatic fun c(composer: Composer, value: Float): Boolean = composer.changed(value)

    /** changed(Boolean). */
    @JvmStatic fun g(composer: Composer, value: Boolean): Boolean = composer.changed(value)

    /** consume(CompositionLocal). */
    @JvmStatic fun <T> k(composer: Composer, key: CompositionLocal<T>): T = composer.consume(key)
}

/** androidx.compose.runtime RecomposeScopeImpl as Composer.v() (endRestartGroup) hands it back: setting d sets its recompose block. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: Any? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            if (value != null) scope.updateScope(value as (Composer, Int) -> Unit)
        }
}
