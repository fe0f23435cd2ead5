package com.caldatec.core.data.repository

import api.SearchApi

/**
 * searchApi is public so that the globalSearch extension can reach it.
 */
class SearchRepository(
    val searchApi: SearchApi
)
