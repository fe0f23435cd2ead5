package okhttp3

/** okhttp3.Cookie. */
typealias m_2 = Cookie
