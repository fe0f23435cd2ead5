package jsonsupport

/** com.squareup.moshi.internal.Util (missing and unexpected-null properties), see jsonutil.JsonExceptions. */
typealias JsonExceptions = jsonutil.JsonExceptions
