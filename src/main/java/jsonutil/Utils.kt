package jsonutil

/** com.squareup.moshi.internal.Util, under the name some adapters use. */
typealias Utils = JsonExceptions
