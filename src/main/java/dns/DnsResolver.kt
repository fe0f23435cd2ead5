package dns

/** auth.DnsResolver (the session-ending authenticator), as UpdateViewModel names it. */
typealias DnsResolver = auth.DnsResolver
