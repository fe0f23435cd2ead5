package activity

/** The screen's host activity (MainActivity, an androidx FragmentActivity), as the login screen names it. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
