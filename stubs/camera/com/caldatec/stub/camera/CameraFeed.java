/*
 * Stand-in for the phone's camera (a device), on the tests' class path only (stubs/camera): the frames a camera would
 * deliver are images read from files (stubs/camera/frames), turned into YUV_420_888 frames and handed to every bound
 * ImageAnalysis analyzer, as CameraX hands camera frames to it. ProcessCameraProvider (this folder) binds here.
 */
package com.caldatec.stub.camera;

import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public final class CameraFeed {
    private CameraFeed() {
    }

    /** The frames folder of this stand-in. */
    public static final File FRAMES = locateFrames();

    private record Bound(Executor executor, ImageAnalysis.Analyzer analyzer) {
    }

    private static final List<Bound> BOUND = new CopyOnWriteArrayList<>();
    private static final List<File> PENDING = new CopyOnWriteArrayList<>();
    /** Frames handed out and not yet closed by the app. */
    public static final AtomicInteger OPEN_FRAMES = new AtomicInteger();

    /** A frame file by name (e.g. "ean13-6161101600101.png"). */
    public static File frame(String name) {
        return new File(FRAMES, name);
    }

    /** Shows this image to the camera: every bound analyzer gets it as one frame (kept until one is bound). */
    public static void show(File image) {
        if (BOUND.isEmpty()) {
            PENDING.add(image);
            return;
        }
        for (Bound bound : BOUND) {
            deliver(bound, image);
        }
    }

    /** Called by the stand-in ProcessCameraProvider when an ImageAnalysis with an analyzer is bound. */
    public static void bind(Executor executor, ImageAnalysis.Analyzer analyzer) {
        Bound bound = new Bound(executor, analyzer);
        BOUND.add(bound);
        List<File> pending = new ArrayList<>(PENDING);
        PENDING.clear();
        for (File image : pending) {
            deliver(bound, image);
        }
    }

    /** Called by the stand-in ProcessCameraProvider's unbindAll. */
    public static void unbindAll() {
        BOUND.clear();
    }

    /** Forgets bound analyzers and pending frames (between tests). */
    public static void reset() {
        BOUND.clear();
        PENDING.clear();
        OPEN_FRAMES.set(0);
    }

    private static void deliver(Bound bound, File image) {
        Frame frame = Frame.read(image);
        OPEN_FRAMES.incrementAndGet();
        bound.executor().execute(() -> bound.analyzer().analyze(new FrameProxy(frame)));
    }

    private static File locateFrames() {
        File dir = new File("stubs/camera/frames");
        return dir.isDirectory() ? dir : new File("../stubs/camera/frames");
    }

    /** A frame's YUV_420_888 planes: luminance, then chroma at half resolution. */
    static final class Frame {
        final int width;
        final int height;
        final byte[] y;
        final byte[] u;
        final byte[] v;

        private Frame(int width, int height, byte[] y, byte[] u, byte[] v) {
            this.width = width;
            this.height = height;
            this.y = y;
            this.u = u;
            this.v = v;
        }

        static Frame read(File file) {
            BufferedImage image;
            try {
                image = ImageIO.read(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (image == null) {
                throw new IllegalArgumentException("Not an image: " + file);
            }
            int width = image.getWidth() & ~1;
            int height = image.getHeight() & ~1;
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = image.getRGB(col, row);
                    int r = (rgb >> 16) & 0xFF;
                    int g = (rgb >> 8) & 0xFF;
                    int b = rgb & 0xFF;
                    y[row * width + col] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                }
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            // Both chroma planes are filled with one constant, so every frame is grey, unlike a
            // real camera's frames, which carry colour.
            java.util.Arrays.fill(chroma, (byte) 128);
            return new Frame(width, height, y, chroma, chroma.clone());
        }
    }

    /** The frame as android.media.Image (what ImageProxy.getImage() gives the analyzer). */
    static final class FrameImage extends Image {
        private final Frame frame;
        private final Plane[] planes;

        FrameImage(Frame frame) {
            this.frame = frame;
            this.planes = new Plane[] {
                new FramePlane(frame.y, frame.width, 1),
                new FramePlane(frame.u, frame.width / 2, 1),
                new FramePlane(frame.v, frame.width / 2, 1),
            };
        }

        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return frame.width; }
        @Override public int getHeight() { return frame.height; }
        /**
         * Timestamps are always 0 here, unlike camera frames, which carry their capture time.
         */
        @Override public long getTimestamp() { return 0L; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        /**
         * close does nothing here, while a real Image frees its buffers. Only FrameProxy.close
         * counts a frame as closed.
         */
        @Override public void close() { }
    }

    static final class FramePlane extends Image.Plane {
        private final byte[] data;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] data, int rowStride, int pixelStride) {
            this.data = data;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
    }

    /** The frame as CameraX's ImageProxy (rotation 0). */
    static final class FrameProxy implements ImageProxy {
        private final FrameImage image;
        private Rect crop;
        private boolean closed;

        FrameProxy(Frame frame) {
            this.image = new FrameImage(frame);
            this.crop = new Rect(0, 0, frame.width, frame.height);
        }

        @Override public synchronized void close() {
            if (!closed) {
                closed = true;
                OPEN_FRAMES.decrementAndGet();
            }
        }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return image.getFormat(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public int getWidth() { return image.getWidth(); }
        /**
         * This throws, unlike CameraX's ImageProxy, which returns the planes. An analyzer must
         * read them through getImage().
         */
        @Override public PlaneProxy[] getPlanes() { throw new UnsupportedOperationException("read the planes of getImage()"); }
        @Override public Image getImage() { return image; }
        @Override public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return 0L; }
                // Rotation is always 0, whatever the device's orientation, whereas CameraX reports
                // the sensor's rotation.
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder exifBuilder) { }
            };
        }
    }
}
