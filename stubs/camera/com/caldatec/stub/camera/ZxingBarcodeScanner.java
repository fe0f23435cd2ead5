/*
 * Stand-in for ML Kit's barcode scanner client (its on-device model cannot run under Robolectric), on the tests' class
 * path only (stubs/camera): it reads the luminance plane of a YUV frame (or a bitmap) with ZXing and answers ML Kit
 * Barcode values carrying ZXing's text and format. Like ML Kit's own client it is a MobileVisionBase (the app closes it as
 * one): an InputImage goes through the base's task (refused once closed), whose work is the ZXing decode.
 */
package com.caldatec.stub.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class ZxingBarcodeScanner extends MobileVisionBase<List<Barcode>> implements BarcodeScanner {
    private static final Map<BarcodeFormat, Integer> FORMATS = Map.ofEntries(
            Map.entry(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE),
            Map.entry(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128),
            Map.entry(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39),
            Map.entry(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93),
            Map.entry(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR),
            Map.entry(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX),
            Map.entry(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13),
            Map.entry(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8),
            Map.entry(BarcodeFormat.ITF, Barcode.FORMAT_ITF),
            Map.entry(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A),
            Map.entry(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E),
            Map.entry(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417),
            Map.entry(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC));

    public ZxingBarcodeScanner() {
        super(new DecodeTask(), Runnable::run);
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        return processBase(image);
    }

    /** The detector's task: reads the image's YUV frame or bitmap. */
    private static final class DecodeTask extends MLTask<List<Barcode>, InputImage> {
        @Override
        public List<Barcode> run(InputImage image) {
            Image media = image.getMediaImage();
            if (media != null) {
                return decode(media);
            }
            Bitmap bitmap = image.getBitmapInternal();
            return bitmap == null ? List.of() : decode(bitmap);
        }

        @Override
        public void load() {
        }

        @Override
        protected void release() {
        }
    }

    @Override
    public Task<List<Barcode>> process(MlImage image) {
        // This stub always answers an empty list for an MlImage without looking at it, whereas ML
        // Kit runs detection on it.
        return Tasks.forResult(List.of());
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
        // rotationDegrees is ignored in this stub, so the bitmap is decoded as it stands, whereas
        // ML Kit takes the rotation into account.
        return Tasks.forResult(decode(bitmap));
    }

    private static List<Barcode> decode(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees) {
        return Tasks.forResult(decode(image));
    }

    private static List<Barcode> decode(Image image) {
        Image.Plane luminance = image.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer().duplicate();
        byte[] y = new byte[buffer.remaining()];
        buffer.get(y);
        int width = luminance.getRowStride();
        int height = y.length / width;
        return decode(new PlanarYUVLuminanceSource(y, width, height, 0, 0, image.getWidth(), image.getHeight(), false));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
        return process(image, rotationDegrees);
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        byte[] y = new byte[width * height];
        buffer.duplicate().get(y);
        return Tasks.forResult(decode(new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false)));
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    private static List<Barcode> decode(LuminanceSource source) {
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Only one barcode per frame comes back here, since MultiFormatReader stops at its
            // first result, while ML Kit returns every barcode it finds.
            return List.of(new Barcode(new ZxingSource(result)));
        } catch (NotFoundException e) {
            return List.of();
        }
    }

    /** ZXing's result as the source ML Kit's Barcode reads. */
    private record ZxingSource(Result result) implements BarcodeSource {
        @Override public int getFormat() { return FORMATS.getOrDefault(result.getBarcodeFormat(), Barcode.FORMAT_UNKNOWN); }
        /**
         * Here the value type follows only the format, and no structured value, box or corner
         * points are given, while ML Kit classifies the content (URL, Wi-Fi, contact and so on)
         * and locates the barcode.
         */
        @Override public int getValueType() { return result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.TYPE_TEXT : Barcode.TYPE_PRODUCT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getText().getBytes(StandardCharsets.UTF_8); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
