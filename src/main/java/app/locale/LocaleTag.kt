/*
 * Wraps a SecurityGate-held Locale so that equality, hashing and printing all go through the
 * Locale's BCP 47 language tag.
 */
package app.locale

import java.util.Locale
import security.SecurityGate

class LocaleTag(val holder: SecurityGate<Locale>) {

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleTag) {
            return false
        }
        if (this === other) {
            return true
        }
        // Distinct Locale objects with the same tag, such as two "en-US" instances, compare equal.
        return holder.value.toLanguageTag() == other.holder.value.toLanguageTag()
    }

    override fun hashCode(): Int {
        return holder.value.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return holder.value.toLanguageTag()
    }
}
