/*
 * Shows a clickable icon, labelled with the select_category string, that opens the category
 * dropdown by setting the shared Boolean state to true; HideCategoryDropdown sets the same state
 * back to false.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.caldatec.R

@Composable
internal fun CategoryDropdownContent(
    showCategoryDropdownDelegate: MutableState<Boolean>,
) {
    // remember keeps the first click lambda across recompositions, so it stays tied to the state
    // object passed in first.
    Icon(
        imageVector = bb_2.a(),
        contentDescription = stringResource(R.string.select_category),
        modifier = Modifier.clickable(
            onClick = remember { { showCategoryDropdownDelegate.value = true } }
        ),
    )
}
