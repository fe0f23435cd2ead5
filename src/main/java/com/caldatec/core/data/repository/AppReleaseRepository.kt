/*
 * Holds the LocaleApi instance that CheckAppUpdate reads as its release API.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.LocaleApi

class AppReleaseRepository(
    val releaseApi: LocaleApi
)
