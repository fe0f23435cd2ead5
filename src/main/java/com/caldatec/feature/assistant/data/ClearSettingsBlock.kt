package com.caldatec.feature.assistant.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Removes the provider settings (InitializeDeviceContinuation), as ClearSettingsSuspend hands it to withContext. */
class ClearSettingsBlock(private val cache: RecentConversationCache, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = cache.InitializeDeviceContinuation()
}
