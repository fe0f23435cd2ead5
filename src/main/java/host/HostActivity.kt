package host

/** The screen's host activity (MainActivity, an androidx FragmentActivity), as the biometric prompt effect names it. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
