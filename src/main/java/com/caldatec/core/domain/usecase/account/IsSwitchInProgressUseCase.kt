/*
 * Lets only one switch block run at a time: a caller that finds the volatile flag already set gets
 * a 409 ErrorResult at once, and otherwise the block runs while holding a Mutex with the flag set.
 * The flag is set and cleared only inside the lock, and it is cleared in finally even when the
 * block throws or is cancelled.
 */
package com.caldatec.core.domain.usecase.account

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Ensures only one bootstrap-refreshing switch mutation runs at a time.
 *
 * A request made while a switch is in progress fails with a 409 error.
 */
class IsSwitchInProgressUseCase {
    suspend fun runExclusive(block: suspend () -> CommonUtils<SwitchBusinessResult>): CommonUtils<SwitchBusinessResult> {
        if (isSwitchInProgress) {
            return ErrorResult(
                ApiException(
                    code = 409,
                    message = "A business switch is already in progress",
                ),
            )
        }
        switchMutex.withLock {
            if (isSwitchInProgress) {
                return ErrorResult(
                    ApiException(
                        code = 409,
                        message = "A business switch is already in progress",
                    ),
                )
            }
            isSwitchInProgress = true
            try {
                return block()
            } finally {
                isSwitchInProgress = false
            }
        }
    }

    /**
     * Volatile, so the check made in runExclusive before taking the lock sees a write made on
     * another thread.
     */
    @Volatile
    var isSwitchInProgress = false
        private set
    private val switchMutex = Mutex()
}
