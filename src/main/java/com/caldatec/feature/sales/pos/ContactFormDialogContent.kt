/*
 * Composable content for the add-contact dialog. Unless the skip check passes, it calls y_2.b with
 * a corner shape built from the theme's card corner and a value from y_2.v using the card
 * elevation. It also passes a content lambda under a fixed group key that wraps an
 * AddCustomerCardContent. The picker launcher, context, the three states, both callbacks and the
 * loading flag all pass through unchanged to that inner content.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.Spacing

internal class ContactFormDialogContent(
    private val contactPickerLauncher: androidx.activity.compose.m_2,
    private val context: Context,
    private val name: androidx.compose.runtime.g1_2<String>,
    private val error: androidx.compose.runtime.g1_2<String?>,
    private val phone: androidx.compose.runtime.g1_2<String>,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val onCreate: (String, String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(rawComposer: Composer, changed: Int) {
        val composer = rawComposer
        // The body is skipped only when the changed bits masked with 11 equal 2 and D() returns
        // true; in that case P() is called instead.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            // The inner content receives the same name, phone and error state objects as this
            // class, not copies.
            androidx.compose.material3.y_2.b(
                null,
                r0.e_2.a(AppColors2.cardCorner),
                null,
                androidx.compose.material3.y_2.v(Spacing.cardElevation, composer, 62),
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composer,
                    332357015,
                    AddCustomerCardContent(
                        contactPickerLauncher,
                        context,
                        name,
                        error,
                        phone,
                        onDismiss,
                        isLoading,
                        onCreate,
                    ),
                ),
                composer,
                196608,
                21,
            )
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
    }
}
