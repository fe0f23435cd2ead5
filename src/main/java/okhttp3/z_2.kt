package okhttp3

/** okhttp3.OkHttpClient.Builder. */
typealias z_2 = OkHttpClient.Builder
