/*
 * Shows a fixed warning that names candidate.otherDisplayName in double quotes and says the merge
 * cannot be undone; the skip check on p2 runs before composed(p1).
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.DuplicateCandidate

private class MergeAccountMessage(

    private val candidate: DuplicateCandidate,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            composed(p1) { Text(

                text = "This will combine \"${candidate.otherDisplayName}\" into your current account. This action cannot be undone.",

            ) }

        }

    }

}
