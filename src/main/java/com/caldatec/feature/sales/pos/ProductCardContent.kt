package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/**
 * Delegating composable for product card content.
 */
@Composable private fun ProductCardContent(product: Product, currencySymbol: String, onClick: () -> Unit) { cg.o(product, currencySymbol, onClick, androidx.compose.runtime.currentComposer, 0) }
