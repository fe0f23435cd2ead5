package com.google.android.gms.internal.mlkit_vision_barcode

/** Base of core/network's typed API errors (NotFoundError, PermissionError, UnknownError, ValidationError), moved by R8 into this package. */
abstract class vd
