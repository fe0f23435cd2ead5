package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyColumn under its own name, as post-compiler-form callers call it with named arguments (hands on to o_2.a). */
fun LazyColumn(
    modifier: Modifier, contentPadding: PaddingValues, content: (LazyListScope) -> Unit,
    composer: Composer, `$changed`: Int, `$default`: Int,
) = o_2.a(modifier, null, contentPadding, false, null, null, null, false, { scope: j_2 -> content(scope) }, composer, `$changed`, `$default`)
