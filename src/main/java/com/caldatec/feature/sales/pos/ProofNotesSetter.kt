/*
 * Stores each string it is called with in proofNotes, replacing earlier notes.
 */
package com.caldatec.feature.sales.pos

class ProofNotesSetter(
    private val proofNotes: androidx.compose.runtime.g1_2<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        proofNotes.value = it
    }
}
