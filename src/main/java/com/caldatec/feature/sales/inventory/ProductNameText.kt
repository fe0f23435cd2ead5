/*
 * Returns a composable block that shows the form state's submitError as padded text.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * submitError is read with !! when the block runs, so the block must only be shown while it is
 * non-null, or it throws.
 */
internal fun ProductNameText(state: ProductAddState): @Composable () -> Unit = {
                        Text(
                            text = state.submitError!!,
                            color = AppColors.j,
                            style = Typography.g,
                            modifier = Modifier.padding(AppDimens.e),
                        )
                    }
