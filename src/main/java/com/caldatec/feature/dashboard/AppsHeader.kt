/*
 * Builds a column holding an "Apps" title in the sectionTitle style and a caption in the secondary
 * colour that reports how many modules the header holds. invoke is the body run with the composer
 * and a change bitmask. It either skips the whole group or sets up the layout node and then emits
 * the two texts inside it. The module list is fixed at construction, so the count changes only
 * when a new instance is passed in.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelper

class AppsHeader(
    private val appModules: List<AppModule>
) : (Composer, Int) -> Unit {

    /**
     * Worked case for the skip test: the masked value must be exactly 2 and the composer must
     * report skipping. On a first call with changed 0, 0 and 11 gives 0, so the column is always
     * built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modules = appModules
            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0, composer
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            // A new node is created only while inserting, that is on the first composition of this
            // group. Otherwise the existing node is reused through useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is written only when the node is new or the remembered value differs from
            // compoundKeyHash, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.materializeContent(0, content, androidx.compose.runtime.s2_2(composer), composer, 2058660585)

            fg.b(
                "Apps", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0,
                0, null, Typography.sectionTitle, composer, 196614, 0, 65502
            )
            // The text is built from modules.size on every non-skipped pass, so an empty list
            // shows "0 modules available".
            fg.b(
                "${modules.size} modules available", null, AppColors.textSecondary, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, Typography.caption, composer, 0, 0, 65530
            )
            // Runs only after both texts have been emitted, so they are placed inside the node and
            // groups started above.
            ComposeHelper.endLayoutGroups(composer, false, true, false, false)
        }
    }
}
