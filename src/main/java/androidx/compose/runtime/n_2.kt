package androidx.compose.runtime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** R8 outlines of recurring call sequences (Row spacing, Spacer then fillMaxWidth, string building), as post-compiler-form callers call them. */
object n_2 {
    /** Arrangement.spacedBy(space.dp), then startReplaceableGroup(key) of the Row it is handed to. */
    @JvmStatic
    fun d(space: Float, composer: Composer, key: Int): Arrangement.HorizontalOrVertical {
        val arrangement = Arrangement.spacedBy(space.dp)
        composer.startReplaceableGroup(key)
        return arrangement
    }

    @JvmStatic
    fun d(space: Int, composer: Composer, key: Int): Arrangement.HorizontalOrVertical = d(space.toFloat(), composer, key)

    fun d(space: Dp, composer: Composer, key: Int): Arrangement.HorizontalOrVertical = d(space.value, composer, key)

    /** Spacer(spacerModifier.height(space.dp)), then fillModifier.fillMaxWidth(fraction) for the layout that follows. */
    @JvmStatic
    fun e(spacerModifier: Modifier, space: Float, composer: Composer, fillModifier: Modifier, fraction: Float): Modifier {
        LibraryComposables.spacer(spacerModifier.height(space.dp), composer)
        return fillModifier.fillMaxWidth(fraction)
    }

    @JvmStatic
    fun e(spacerModifier: Modifier, space: Int, composer: Composer, fillModifier: Modifier, fraction: Float): Modifier =
        e(spacerModifier, space.toFloat(), composer, fillModifier, fraction)

    fun e(spacerModifier: Modifier, space: Dp, composer: Composer, fillModifier: Modifier, fraction: Float): Modifier =
        e(spacerModifier, space.value, composer, fillModifier, fraction)

    /** Row's start with spacedBy(space.dp): startReplaceableGroup(key), then rowMeasurePolicy(arrangement, alignment). */
    @JvmStatic
    fun f(space: Float, composer: Composer, key: Int, alignment: Alignment.Vertical, policyComposer: Composer): MeasurePolicy =
        LibraryComposables.rowMeasurePolicy(d(space, composer, key), alignment, policyComposer)

    @JvmStatic
    fun f(space: Int, composer: Composer, key: Int, alignment: Alignment.Vertical, policyComposer: Composer): MeasurePolicy =
        f(space.toFloat(), composer, key, alignment, policyComposer)

    fun f(space: Dp, composer: Composer, key: Int, alignment: Alignment.Vertical, policyComposer: Composer): MeasurePolicy =
        f(space.value, composer, key, alignment, policyComposer)

    /** "$number$text". */
    @JvmStatic
    fun k(number: Int, text: String): String = StringBuilder().append(number).append(text).toString()

    /** StringBuilder(capacity).append(text).toString(), checked non-null under [message] as the caller's toString(...) check. */
    @JvmStatic
    fun l(capacity: Int, text: String, message: String): String {
        val result = StringBuilder(capacity).append(text).toString()
        checkNotNull(result) { message }
        return result
    }

    /** The app graph's supplier number [index]: DependencyFactory's, cached (dagger's DoubleCheck.provider). */
    @JvmStatic
    fun s(graph: com.caldatec.AppGraph, index: Int): di.ValueSupplier<Any> = di.CachedSupplier.of(com.caldatec.DependencyFactory(graph, index))
}
