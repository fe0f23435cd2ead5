package com.google.android.gms.internal.mlkit_vision_barcode

/** Base of core/ui/components ErrorState (a UI state), moved by R8 into this package. */
abstract class zd
