package b0

/** com.google.common.util.concurrent.ListenableFuture (of any result). */
typealias b_2 = com.google.common.util.concurrent.ListenableFuture<*>
