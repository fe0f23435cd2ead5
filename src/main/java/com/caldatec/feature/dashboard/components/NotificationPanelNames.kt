package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caldatec.core.network.api.NotificationResponse
import com.google.android.gms.internal.mlkit_vision_barcode.kf

// The notifications panel's pieces under the names its content uses.

/** Runs the composable body of a piece that post-compiler-form callers hand their composer to. */
internal fun composed(composer: Composer, body: @Composable () -> Unit) =
    com.google.android.gms.internal.mlkit_vision_barcode.runWith(composer, body)

/** One notification row of the panel (kf.c). */
@Composable
internal fun NotificationCard(notification: NotificationResponse, onMarkRead: () -> Unit) =
    kf.c(notification, onMarkRead, currentComposer, 0)

/** The panel's show-all toggle button. */
internal typealias ShowAll = ShowAllToggleLambda

/** The "show all" offer of the empty unread list. */
internal typealias ShowAllClick = ShowAllOnClick

/** The show-all toggle's icon. */
internal typealias FilterChip1 = FilterChipLambda

/** The label of the "show all" offer: how many notifications there are. */
internal class ShowAllButtonLabel(private val notifications: List<NotificationResponse>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { Text("Show all (${notifications.size})") }
}

/** The panel's button labels. */
internal object ComposableSingletons8 {
    val markAllReadLabel get() = ComponentLambdaSet8.firstLambda
    val retryLabel get() = ComponentLambdaSet8.secondLambda
    val viewAllLabel get() = ComponentLambdaSet8.fourthLambda
}

/** A button body in post-compiler form (row scope, composer, flags) as the button's content slot. */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(content: Any): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    androidx.compose.material3.uncheckedCast<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content)

/** The notification's type (its raw type code). */
internal val NotificationResponse.type: String? get() = notificationType
