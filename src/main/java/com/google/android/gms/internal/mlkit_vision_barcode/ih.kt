package com.google.android.gms.internal.mlkit_vision_barcode

import com.squareup.moshi.JsonReader

/** Moshi JsonReader.Options, as the generated JSON adapters name its type (its maker is JsonReader.Options.of: `ih.of(...)`). */
typealias ih = JsonReader.Options
