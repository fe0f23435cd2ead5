/*
 * Unless skipped, passes title content from SetUpMethodTitle(method) and back content from
 * BackButtonContent(onBack) to k1_2.b, each first wrapped by i_2.b under its own fixed key.
 */
package com.caldatec.feature.account

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2

class MethodDetailScaffold(
    private val method: String,
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked flags equal to 2 with a skipping composer mean the group is skipped.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            k1_2.b(i_2.b(composer, -1537103366, SetUpMethodTitle(method)), null, i_2.b(composer, -1050029640, BackButtonContent(onBack)), null, null, null, composer, 390, 122)
        }
    }
}
