/*
 * Builds the help and support screen. SupportScreen reads the app's version name once per context
 * and passes it, with the context, to DashboardLazyListBuilder, which fills a LazyColumn under the
 * top bar from topBarContent2. The object's methods draw the rows: a label-and-value info line, a
 * question card that opens and closes, and a tappable contact card. The methods a and c assert
 * their nullable composer with !!, so they need a non-null one.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.ActionItemContent
import com.caldatec.feature.dashboard.DashboardLazyListBuilder
import com.caldatec.feature.dashboard.FaqItem
import com.caldatec.feature.dashboard.FaqItemContent
import com.caldatec.feature.dashboard.SupportAction
import com.caldatec.feature.dashboard.topBarContent2

/** The help and support screen (route "support") and its rows, moved by R8 into this class. */
object xe {
    /** The support screen: contact actions, questions and the app's information, with back. */
    @JvmStatic
    fun a(onBack: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) { SupportScreen(onBack) }

    /** One label and value line of the app info card. */
    @JvmStatic
    fun b(label: String, value: String, composer: Composer, changed: Int) = runWith(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the label only the width the value leaves over, so the value is
            // measured first and sits at the right edge, and a long label shrinks rather than the
            // value.
            Text(label, modifier = Modifier.weight(1f), color = AppColors.TextSecondary, style = Typography.BodyMedium)
            Text(value, color = AppColors.TextPrimary, style = Typography.BodyMedium)
        }
    }

    /** One question, opened and closed by a tap. */
    @JvmStatic
    fun c(faq: FaqItem, composer: Composer?, changed: Int) = runWith(composer!!) {
        // Each card keeps its own open flag, starting closed; plain remember does not save it
        // across recreation. FaqItemContent gets the state object itself, so it reads the latest
        // value.
        val expanded = remember { mutableStateOf(false) }
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding, vertical = 4.dp)
                .clickable { expanded.value = !expanded.value },
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) { FaqItemContent(faq, expanded).invoke() }
    }

    /** One contact action, run by a tap. */
    @JvmStatic
    fun d(action: SupportAction, composer: Composer, changed: Int) = runWith(composer) {
        // A tap runs the action's own onClick directly, and the card uses the same surface colour
        // and padding as the question cards.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding, vertical = 4.dp)
                .clickable(onClick = action.onClick),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) { ActionItemContent(action).invoke(currentComposer, 0) }
    }

    /** One contact action, as source-form callers call it. */
    @JvmStatic
    @JvmName("dSource")
    @Composable
    fun d(action: SupportAction) = d(action, currentComposer, 0)
}

@Composable
private fun SupportScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the package lookup runs once per context rather than on every
    // recomposition.
    val appVersion = remember(context) {
        // Flags 0 ask for only the basic package info, and a null versionName becomes an empty
        // string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
    // The Scaffold's padding goes to the list so its first rows are not hidden under the top bar.
    Scaffold(topBar = topBarContent2(onBack)) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), content = DashboardLazyListBuilder(context, appVersion))
    }
}
