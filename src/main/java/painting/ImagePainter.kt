package painting

/** androidx.compose.ui.graphics.painter Painter (the bitmap painter an image is drawn with). */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
