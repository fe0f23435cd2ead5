package coil.compose

/** coil.compose.AsyncImagePainter.State.Success (what AsyncImage's onSuccess callback receives). */
typealias i_2 = AsyncImagePainter.State.Success
