package p4

import androidx.camera.core.Preview

/** androidx.camera.core.Preview.Builder; h is build. The kind argument is unused. */
class g(kind: Int) {
    private val builder = Preview.Builder()

    fun h(): Preview = builder.build()
}
