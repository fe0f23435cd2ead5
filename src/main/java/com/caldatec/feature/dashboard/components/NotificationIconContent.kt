/*
 * Draws one icon for a notification inside a box. The icon is looked up from the notification's
 * type after trimming and upper-casing, and the tint comes from kf.d given the same type. The box
 * node is built with the same measure-policy, key-hash and setter steps used by the other layouts
 * in this package. Then the icon is emitted at size 18 and the box's group is ended.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.d5
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.jb
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import com.google.android.gms.internal.mlkit_vision_barcode.ma_2
import com.google.android.gms.internal.mlkit_vision_barcode.mb
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.google.android.gms.internal.mlkit_vision_barcode.qc
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.caldatec.core.network.api.NotificationResponse
import composeHelpers.ComposeHelper
import functions.TwoArgAction
import kotlin.jvm.internal.Lambda

// Icon for a notification, chosen and tinted by its type.
class NotificationIconContent(
    private val notification: NotificationResponse,
) : Lambda<Any>(2),
    TwoArgAction {
    /**
     * Both arguments are cast, so arguments of other types throw before any drawing.
     */
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ): Any {
        val composerValue = composer as androidx.compose.runtime.Composer

        // Skip when nothing changed and the composer allows skipping.
        if ((((flags as Number).toInt()) and 0xb) == 2 && (composerValue as androidx.compose.runtime.Composer).D()) {
            (composerValue as androidx.compose.runtime.Composer).P()
        } else {
            val alignment = androidx.compose.ui.b_2.S
            val composerImpl = composerValue as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            // The box policy comes from r_2.c with alignment b_2.S and false. The box content is
            // built from the bare companion, with no size or click of its own.
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifierCompanion = androidx.compose.ui.o_2.c
            val boxContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeContentAndStartGroup(
                0,
                boxContent,
                androidx.compose.runtime.s2_2(composerImpl),
                composerImpl,
                2058660585,
            )
            // Matching ignores case and surrounding spaces: " sales " becomes SALES and picks
            // qc.a(), and "Payments" picks mb.c(). A null type or any unlisted type such as DEBUG
            // falls to jb.c().
            val icon =
                when (notification.type?.trim()?.uppercase()) {
                    "SALE", "SALES" -> qc.a()
                    "INVENTORY", "STOCK" -> ab_2.a()
                    "CUSTOMER", "USER" -> rb.a()
                    "PAYMENT", "PAYMENTS", "TRANSACTION" -> mb.c()
                    "SYSTEM", "ADMIN" -> oc.a()
                    "ALERT", "WARNING", "NOTICE" -> jd.a()
                    "ERROR", "CRITICAL", "FAILED", "FAILURE" -> ma_2.b()
                    "INFO", "INFORMATION" -> za.a()
                    else -> jb.c()
                }
            // kf.d receives the raw type, not the trimmed, upper-cased value, so the tint and the
            // icon can be chosen from differently normalised forms of the same type.
            val tint = kf.d(notification.type)
            // The icon gets null as its second argument and size 18 from p1_2.m.
            d5.a(
                icon,
                null,
                androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 18f),
                tint,
                composerImpl,
                432,
                0,
            )
            // Pairs with the box start above and is the last step before invoke returns Unit.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
