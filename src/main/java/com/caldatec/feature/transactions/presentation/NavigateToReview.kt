/*
 * Immutable event value holding only a transaction id; two instances are equal when their ids
 * match.
 */
package com.caldatec.feature.transactions.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.mg

data class NavigateToReview(val transactionId: String) : mg()
