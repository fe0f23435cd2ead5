/*
 * Lists every invitation from viewModel.invitations.value in a column, passing three display
 * strings per invitation to je.j and following each one with a 10 dp spacer, including the last;
 * an empty list draws nothing.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.je

private class InvitationListSection(

    private val viewModel: AccountSecurityViewModel,

) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) = composed(p2) {

        if ((p3 and 0x51) == 0x10 && p2.skipping) {

            p2.skipToGroupEnd()

        } else {

            for (invitation in viewModel.invitations.value) {

                // Fallbacks: a null merchant or a blank name gives "Unknown Business"; the date is
                // respondedAt, else expiresAt as "Expires X", else "No response date"; underscores
                // in status become spaces ("pending_review" reads "pending review").
                je.j(

                    invitation.merchant?.name?.takeIf { it.isNotBlank() } ?: "Unknown Business",

                    invitation.respondedAt.takeIf { it.isNotBlank() }

                        ?: invitation.expiresAt.takeIf { it.isNotBlank() }?.let { "Expires $it" }

                        ?: "No response date",

                    invitation.status.replace("_", " "),

                    p2,

                    0x0,

                )

                Spacer(modifier = Modifier.height(10.dp))

            }

        }

    }

}
