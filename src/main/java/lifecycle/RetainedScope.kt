package lifecycle

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** Hilt's RetainedLifecycleImpl (final), as ObjectProvider creates it: the activity-retained lifecycle SubComponent keeps. */
class RetainedScope(val impl: RetainedLifecycleImpl = RetainedLifecycleImpl()) : ActivityRetainedLifecycle by impl
