/*
 * Defines a suspend function that does nothing and returns immediately.
 */
package com.caldatec.feature.snapcheck

@Suppress("NOTHING_TO_INLINE")
private inline suspend fun noOpCoroutine() { }
