package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.google.android.gms.internal.mlkit_vision_barcode.qe
import com.google.android.gms.internal.mlkit_vision_barcode.ue

// The apps screen's pieces under the names its list and top bar use.

/** An app's section in the list. */
val AppModule.category: String get() = section

/** An app's title (its name). */
val AppModule.title: String get() = name

/** The apps list's item builder (the list of the screen's modules). */
internal typealias AppModuleListContent = AppListContent

/** The apps screen's title: "Apps" and how many modules there are. */
internal typealias ModulesTitleContent = AppsHeader

/** The apps screen's back button. */
internal typealias ModulesBackButton = TopBarContent

/** A section header of the apps list. */
@Suppress("UNCHECKED_CAST")
internal fun SectionHeaderContent(section: String) = SectionHeader(section) as @Composable LazyItemScope.() -> Unit

/** The key of an app row (its code). */
internal fun AppModuleKey(modules: List<AppModule>): (Int) -> Any = { index -> modules[index].code }

/** Every app row shares one content type. */
internal fun AppModuleContentType(modules: List<AppModule>) = IndexedItemTypeLambda(modules)

/** One app row of the list. */
@Suppress("UNCHECKED_CAST")
internal fun AppModuleItemContent(modules: List<AppModule>, onAppClick: (AppModule) -> Unit) =
    AppListItemsLambda(modules, onAppClick) as @Composable LazyItemScope.(Int) -> Unit

/** One app row (ue.b) as the list's item content calls it. */
internal fun AppListItem(app: AppModule, onClick: () -> Unit, composer: Composer, `$changed`: Int) = ue.b(app, onClick, composer, `$changed`)

/** The apps list's shared slots. */
internal object AppListComposables {
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(AppDimens.spacingExtraLarge)) }
}

/** The apps screen's shared slots. */
internal object AppsScreenSingletons {
    val emptyAppsIcon: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Apps, contentDescription = null, modifier = Modifier.size(36.dp), tint = AppColors.textSecondary)
        }
    }
}

/** The icon of the screens' back buttons. */
internal object TopBarIcons {
    val backIcon: (Composer, Int) -> Unit = { c, _ -> composed(c) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } }
}

/** The business's modules (the bootstrap's features it has access to, less its plan limits) as apps, in the bootstrap's order. */
internal fun appModulesOf(bootstrap: BootstrapResponse?): List<AppModule> =
    bootstrap?.data?.features.orEmpty().filterValues { it.hasAccess && it.type != "limit" }.map { (code, feature) ->
        AppModule(code, feature.name, feature.type.replaceFirstChar { it.uppercase() }, qe.e(feature.name, code), AppColors.primary)
    }
