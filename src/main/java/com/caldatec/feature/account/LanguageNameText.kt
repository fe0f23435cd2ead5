/*
 * Composable that shows a language's name as plain text.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.LanguageInfo

class LanguageNameText(
    private val language: LanguageInfo,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the change bits masked with 0xb equal 0x2 and the composer is skipping; here
        // the check runs before composed is entered, not inside it.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composed(composer) { Text(language.name) }
        }
    }
}
