package com.squareup.moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** JsonAdapter.Factory of the given index; the app adds only index 6, moshi-kotlin's KotlinJsonAdapterFactory. */
class f_2(private val index: Int) : JsonAdapter.Factory by KotlinJsonAdapterFactory()
