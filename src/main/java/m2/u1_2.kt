package m2

import android.view.Window
import com.google.android.gms.internal.mlkit_vision_common.m8_2

/** androidx.core WindowInsetsControllerCompat's implementation for API 26 and up, as the theme builds it (see m8_2). */
class u1_2(window: Window) : m8_2(window)
