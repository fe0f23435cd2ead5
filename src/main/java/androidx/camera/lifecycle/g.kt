package androidx.camera.lifecycle

/** androidx.camera.lifecycle.ProcessCameraProvider. */
typealias g = ProcessCameraProvider
