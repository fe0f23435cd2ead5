/*
 * Renders the notes input as a lazy list item that reads the form view model's note state and
 * sends each edit back through onNotesChange, so the view model, not the field, holds the text.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd

@Composable
fun LazyItemScope.notesFieldItem(viewModel: SnapCheckFormViewModel) {
    // The field fills the row width and is sized between three and four lines.
    xd.a(
        value = viewModel.note.value,
        onValueChange = viewModel::onNotesChange,
        modifier = Modifier.fillMaxWidth(),
        label = { NotesFieldLabel() },
        placeholder = { NotesFieldPlaceholder() },
        minLines = 3,
        maxLines = 4,
    )
}
