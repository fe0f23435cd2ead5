/*
 * Top of the main screen's composition. It turns the settings' fontScaleOffset into a State and
 * keeps one coroutine scope across recompositions. Both go to AppTheme.provide, with
 * MainScaffoldContent as the content. The theme gets the current offset value, while the scaffold
 * gets the State itself so deeper layers can read it.
 */
package com.caldatec

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import androidx.compose.runtime.s_2
import com.caldatec.core.ui.theme.AppTheme
import outline.Outlines

class MainThemeContent(
    private val activity: MainActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fontScaleOffset = s_2.t(activity.getUpdateViewModel().settings.fontScaleOffset, 0, null, composer, 2)
            // Remembered coroutine scope: created once and kept for the whole composition
            composer.startReplaceableGroup(773894976)
            // The nested replaceable groups must close in the reverse order they opened, as below,
            // or the composer's groups fall out of balance.
            composer.startReplaceableGroup(-492369756)
            val remembered = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet. Only then is a new holder
            // built; otherwise the stored one is reused.
            val scopeHolder = if (remembered == Composer.Empty) {
                Outlines.rememberScopeCanceller(s_2.w(composer), composer)
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            // The cast throws ClassCastException if the slot holds any other type.
            val scope = (scopeHolder as androidx.compose.runtime.b0_2).c
            composer.endReplaceableGroup()
            AppTheme.provide(
                false,
                false,
                null,
                fontScaleOffset.value,
                i_2.b(composer, -739653781, MainScaffoldContent(activity, fontScaleOffset, scope)),
                composer,
                0x6000,
                0x7,
            )
        }
    }
}
