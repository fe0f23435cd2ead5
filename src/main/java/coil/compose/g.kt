package coil.compose

/** coil.compose.AsyncImagePainter.State.Error (what AsyncImage's onError callback receives). */
typealias g = AsyncImagePainter.State.Error
