package l0

/** androidx.camera.view.PreviewView. */
typealias j_2 = androidx.camera.view.PreviewView
