package coil.compose

/** coil.compose.AsyncImagePainter.State.Loading (what AsyncImage's onLoading callback receives). */
typealias h_2 = AsyncImagePainter.State.Loading
