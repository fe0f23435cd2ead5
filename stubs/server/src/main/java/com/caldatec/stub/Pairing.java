/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Device pairing area: a POS device and a companion phone are paired by a short code, and the phone pushes scanned
 * barcodes that the backend queues for the POS (PairingBarcodeApi in the app).
 *
 *   POST /api/v1/merchants/{merchant_id}/settings/devices/pairing/generate/
 *        {primary_device_id, transport, companion_device_id}  -> 201 {id, pairing_code, merchant_id, transport,
 *        primary_device_id, is_active}: a new six-digit code (inactive until confirmed; an older open code of the same
 *        POS device is dropped)
 *   POST /api/v1/merchants/{merchant_id}/settings/devices/pairing/confirm/
 *        {pairing_code, companion_device_id} -> {id, pairing_code, transport, primary_device_id, companion_device_id,
 *        is_active, confirmed_at, primary_endpoint, bt_address}; an unknown or used code is 404
 *   POST /api/v1/merchants/{merchant_id}/settings/devices/barcode/push/
 *        {pairing_code, barcode, barcode_format, scanned_by_device_id} -> 201 {id, barcode, is_consumed, consumed_at};
 *        only an active pairing over the backend (QR_CODE, NFC) takes barcodes
 * The caller must be a member of the merchant.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Entity;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Pairing implements Area {
    public static final String PATH = "/api/v1/merchants/{merchant_id}/settings/devices/";
    public static final Set<String> TRANSPORTS = Set.of("WEBSOCKET", "BLUETOOTH", "QR_CODE", "NFC");
    /** The transports whose barcodes travel through the backend. */
    public static final Set<String> BACKEND_TRANSPORTS = Set.of("QR_CODE", "NFC");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A pairing of a POS device with a companion phone. */
    public static final class DevicePairing extends Entity {
        public int merchantId;
        public String pairingCode;
        public String transport;
        public String primaryDeviceId;
        public String companionDeviceId;
        public boolean isActive;
        public Instant createdAt;
        public Instant confirmedAt;
    }

    /** A barcode pushed for the POS device. */
    public static final class BarcodeEvent extends Entity {
        public int pairingId;
        public String barcode;
        public String barcodeFormat;
        public String scannedByDeviceId;
        public boolean isConsumed;
        public Instant createdAt;
    }

    /** What this area keeps. */
    public static final class Data {
        public final Table<DevicePairing> pairings = new Table<>();
        public final Table<BarcodeEvent> events = new Table<>();
    }

    public static Data data(Store store) {
        return store.extension("pairing", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        router.post(PATH + "pairing/generate/", Pairing::generate);
        router.post(PATH + "pairing/confirm/", Pairing::confirm);
        router.post(PATH + "barcode/push/", Pairing::push);
    }

    static Response generate(Request request) {
        int merchantId = member(request);
        JsonObject body = request.json();
        String device = Json.optString(body, "primary_device_id");
        if (device == null || device.isBlank()) {
            throw ApiError.validation("primary_device_id", "This field is required.");
        }
        String transport = Json.optString(body, "transport");
        transport = transport == null ? "" : transport.trim().toUpperCase(Locale.ROOT);
        if (!TRANSPORTS.contains(transport)) {
            throw ApiError.validation("transport", "\"" + transport + "\" is not a valid choice.");
        }
        Data data = data(request.store);
        String deviceId = device.trim();
        for (DevicePairing old : data.pairings.where(p -> p.merchantId == merchantId && deviceId.equals(p.primaryDeviceId) && p.confirmedAt == null)) {
            data.pairings.remove(old.id);
        }
        DevicePairing pairing = new DevicePairing();
        pairing.merchantId = merchantId;
        pairing.primaryDeviceId = deviceId;
        pairing.transport = transport;
        pairing.companionDeviceId = Json.optString(body, "companion_device_id");
        pairing.pairingCode = newCode(data);
        pairing.createdAt = request.store.now();
        data.pairings.insert(pairing);
        return Response.created(Json.obj("id", pairing.id, "pairing_code", pairing.pairingCode, "merchant_id", merchantId,
                "transport", pairing.transport, "primary_device_id", pairing.primaryDeviceId, "is_active", pairing.isActive));
    }

    static Response confirm(Request request) {
        int merchantId = member(request);
        JsonObject body = request.json();
        String code = Json.optString(body, "pairing_code");
        String wanted = code == null ? "" : code.trim();
        DevicePairing pairing = data(request.store).pairings.first(p -> p.merchantId == merchantId
                && p.pairingCode.equals(wanted) && p.confirmedAt == null);
        if (pairing == null) {
            throw ApiError.notFound("No open pairing has this code.");
        }
        pairing.companionDeviceId = Json.optString(body, "companion_device_id");
        pairing.confirmedAt = request.store.now();
        pairing.isActive = true;
        return Response.ok(Json.obj("id", pairing.id, "pairing_code", pairing.pairingCode, "transport", pairing.transport,
                "primary_device_id", pairing.primaryDeviceId, "companion_device_id", pairing.companionDeviceId,
                "is_active", true, "confirmed_at", pairing.confirmedAt.toString(), "primary_endpoint", null, "bt_address", null));
    }

    static Response push(Request request) {
        int merchantId = member(request);
        JsonObject body = request.json();
        String code = Json.optString(body, "pairing_code");
        String wanted = code == null ? "" : code.trim();
        DevicePairing pairing = data(request.store).pairings.first(p -> p.merchantId == merchantId
                && p.pairingCode.equals(wanted) && p.isActive);
        if (pairing == null) {
            throw ApiError.notFound("No active pairing has this code.");
        }
        if (!BACKEND_TRANSPORTS.contains(pairing.transport)) {
            throw ApiError.badRequest("This pairing sends barcodes directly to the POS device.");
        }
        String barcode = Json.optString(body, "barcode");
        if (barcode == null || barcode.isBlank()) {
            throw ApiError.validation("barcode", "This field is required.");
        }
        BarcodeEvent event = new BarcodeEvent();
        event.pairingId = pairing.id;
        event.barcode = barcode.trim();
        event.barcodeFormat = Json.optString(body, "barcode_format");
        event.scannedByDeviceId = Json.optString(body, "scanned_by_device_id");
        event.createdAt = request.store.now();
        data(request.store).events.insert(event);
        return Response.created(Json.obj("id", event.id, "barcode", event.barcode, "is_consumed", false, "consumed_at", null));
    }

    /** The path's merchant, which the caller must belong to. */
    private static int member(Request request) {
        int merchantId = request.pathInt("merchant_id");
        if (request.store.membership(request.user().id, merchantId) == null) {
            throw ApiError.forbidden("You are not a member of this business.");
        }
        return merchantId;
    }

    private static String newCode(Data data) {
        while (true) {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            List<DevicePairing> same = data.pairings.where(p -> p.pairingCode.equals(code) && p.confirmedAt == null);
            if (same.isEmpty()) {
                return code;
            }
        }
    }
}
