package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout Arrangement's fixed arrangements, as post-compiler-form callers name them. */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}

/** The same arrangements under the name without the suffix. */
typealias l = l_2

/** androidx.compose.foundation.layout Arrangement.Horizontal. */
typealias g = Arrangement.Horizontal

/** androidx.compose.foundation.layout columnMeasurePolicy under the name without the suffix. */
typealias b0 = b0_2

/** androidx.compose.foundation.layout Box helpers under the name without the suffix. */
typealias r = r_2

/** androidx.compose.foundation.layout RowScopeInstance, whose weight callers call as b. */
object o1_2 {
    object a : RowScope by RowScopeInstance {
        @JvmStatic fun b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
    }
}

/** androidx.compose.foundation.layout ColumnScopeInstance. */
object d0_2 {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}

/** androidx.compose.foundation.layout BoxScopeInstance, whose align callers call as a and matchParentSize as b. */
object w_2 {
    object a : BoxScope by BoxScopeInstance {
        @JvmStatic fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

        @JvmStatic fun b(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }
    }
}

/** The same BoxScopeInstance under the name without the suffix. */
object w {
    @JvmField val a = w_2.a
}

