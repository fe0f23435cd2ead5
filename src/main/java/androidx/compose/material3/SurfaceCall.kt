package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3 Surface under its own name, as post-compiler-form callers call it with named arguments (hands on to id.a). */
@Suppress("UNCHECKED_CAST")
fun Surface(
    modifier: Modifier, shape: Shape, color: Color, border: BorderStroke?, content: @Composable () -> Unit,
    composer: Composer, `$changed`: Int, `$default`: Int,
) = id.a(modifier, shape, color, 0L, 0f, 0f, border, content as (Composer, Int) -> Any?, composer, `$changed`, `$default`)
