package com.caldatec.core.data.repository

import remote.CardApi

/**
 * Wraps a CardApi instance supplied by the caller.
 */
class MerchantRepository(
    val merchantApi: CardApi,
)
