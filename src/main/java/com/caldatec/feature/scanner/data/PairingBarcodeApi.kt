/*
 * Retrofit suspend endpoints for device pairing and barcode relay, each with the merchant id in
 * the URL path. generatePairing returns a pairing code, and confirmPairing and pushBarcode both
 * send a pairing code in their request bodies.
 */
package com.caldatec.feature.scanner.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PairingBarcodeApi {
    /**
     * Each call returns Response, so an HTTP error status reaches the caller instead of throwing,
     * and body() is null in that case.
     */
    @POST("merchants/{merchant_id}/settings/devices/pairing/generate/")
    suspend fun generatePairing(
        @Path("merchant_id") merchantId: Int,
        @Body request: PairingGenerateRequest,
    ): Response<PairingGenerateResponse>

    @POST("merchants/{merchant_id}/settings/devices/pairing/confirm/")
    suspend fun confirmPairing(
        @Path("merchant_id") merchantId: Int,
        @Body request: PairingConfirmRequest,
    ): Response<PairingStatusResponse>

    @POST("merchants/{merchant_id}/settings/devices/barcode/push/")
    suspend fun pushBarcode(
        @Path("merchant_id") merchantId: Int,
        @Body request: BarcodePushRequest,
    ): Response<BarcodePushResponse>
}
