/*
 * Supplies column content for choosing a language: one layout node holds a field built by y_2.k
 * and a menu built by y_2.c, and both get the same languages list taken from the bootstrap
 * response. languageMenuExpanded is shared state. LanguageMenuExpandedChange,
 * DismissLanguageMenuAction and LanguageMenuItemsContent all receive it, and its current value is
 * read on each run for the menu. Only LanguageMenuItemsContent receives viewModel and
 * onShellRefresh, so any selection side effects go through it.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapResponse
import outline.ComposeGroups

class LanguageSectionContent(
    private val bootstrapResponse: BootstrapResponse?,
    private val languageMenuExpanded: androidx.compose.runtime.g1_2<Boolean>,
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        LanguageSection: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this group.
        if (changed and 0x51 == 0x10 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
            return
        }

        // A null response, data or locale gives an empty list rather than a failure, and that
        // empty list is what the field and the menu receive.
        val languages = bootstrapResponse?.data?.locale?.languagesWithInfo.orEmpty()

        val composerImpl = composer as androidx.compose.runtime.Composer
        // Box layout that hosts the language field and its dropdown menu.
        composerImpl.V(733328855)
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.c, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        val modifier = androidx.compose.ui.o_2.c
        val materializer = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)

        // The third argument is languages.isNotEmpty(), so it is false when the bootstrap response
        // has no languages. LanguageFieldContent also keeps the raw response.
        androidx.compose.material3.y_2.k(
            LanguageMenuExpandedChange(languages, languageMenuExpanded),
            androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
            languages.isNotEmpty(),
            null, null, null, null, null, null,
            androidx.compose.runtime.internal.i_2.b(
                composerImpl, 170346686, LanguageFieldContent(languages, bootstrapResponse)
            ),
            composerImpl, 805306416, 504
        )

        val expanded = languageMenuExpanded.value
        // Remembered dismiss action for the dropdown menu.
        composerImpl.V(-355901254)
        // The slot read by L() is reused unless it equals l_2.a; only then is a new
        // DismissLanguageMenuAction stored through h0. Unlike MergeConfirmContent, no key is
        // checked, so the first action built for this slot stays.
        var dismissAction = composerImpl.L()
        if (dismissAction == androidx.compose.runtime.l_2.a) {
            dismissAction = DismissLanguageMenuAction(languageMenuExpanded)
            composerImpl.h0(dismissAction)
        }
        composerImpl.r(false)
        androidx.compose.material3.y_2.c(
            expanded, dismissAction as () -> Unit, null, 0L, null, null,
            androidx.compose.runtime.internal.i_2.b(
                composerImpl, -596441123,
                LanguageMenuItemsContent(languages, viewModel, languageMenuExpanded, onShellRefresh)
            ),
            composerImpl, 1572912, 60
        )
        ComposeGroups.endLayoutGroups(composerImpl, false, true, false, false)
    }
}
