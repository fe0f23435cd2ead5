package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * The transactions view model's one-off events (NavigateToReview, NavigateToResult), sent on
 * CopyMessageAction.events. Abstract rather than sealed: the events live in another package.
 */
abstract class mg
