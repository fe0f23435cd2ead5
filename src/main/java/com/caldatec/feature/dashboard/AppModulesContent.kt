/*
 * Renders the app-modules screen body as a hand-built Compose content function that takes the
 * scaffold padding. invoke checks whether the padding changed and skips the whole group when
 * nothing did; otherwise it emits a full-size box inset by that padding. An empty module list
 * fills the box with a centered column holding a round icon, a title and a hint. A non-empty list
 * goes to a LazyColumn whose items come from AppModuleListContent, which also receives the click
 * callback. Every group or node start is paired with an end in reverse order, so any change to the
 * tree must keep that nesting balanced.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Holds the module list and click callback fixed at construction; invoke compares only the
 * padding, so a new list needs a new instance.
 */
class AppModulesContent(
    private val appModules: List<AppModule>,
    private val onAppClick: (AppModule) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, intValue: Int) {
        // When bits 0xe of intValue are zero, the composer compares the padding itself and records
        // 4 if it changed or 2 if it is the same; for example, intValue 16 with unchanged padding
        // gives dirty 18.
        val dirty = if ((intValue and 0xe) == 0) {
            intValue or (if (composer.changed(padding)) 4 else 2)
        } else {
            intValue
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Background comes before padding, so the colour also covers the padded edge while
            // children are laid out inside the padding.
            val modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
                .padding(padding)

            // Outer box
            composer.startReplaceableGroup(733328855)
            // Box measure policy that aligns children at the top start, without passing min
            // constraints on to them.
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are read before the node is entered, so they
            // describe this position in the tree.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(modifier)
            // A layout node is created only on first insertion; on later passes the existing node
            // is reused and only updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the hash remembered at this
            // slot differs, which avoids an update on every pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized modifier chain to the node that was just created or reused.
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Each branch opens its own group key, so switching between an empty and a filled list
            // replaces one subtree instead of reusing the other's slots.
            if (appModules.isEmpty()) {
                composer.startReplaceableGroup(1232082077)

                // Centered box holding the empty state
                composer.startReplaceableGroup(733328855)
                // Inner full-size box centres the empty-state column in the available area.
                val centerPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val centerKeyHash = composer.compoundKeyHash
                val centerLocals = composer.currentCompositionLocalMap
                val centerUpdate = modifierMaterializerOf(Modifier.fillMaxSize())
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(centerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(centerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                    composer.updateRememberedValue(centerKeyHash)
                    composer.apply(centerKeyHash, setCompositeKeyHash)
                }
                centerUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // Column with icon, title and hint
                composer.startReplaceableGroup(-483455358)
                // Column stacks its children from the top and centres each one horizontally.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnUpdate = modifierMaterializerOf(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setCompositeKeyHash)
                }
                columnUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // Circular 80 dp container with a thin border; its icon content is the shared
                // instance from AppsScreenSingletons.
                Surface(
                    modifier = Modifier.size(80.dp),
                    shape = CircleShape,
                    color = AppColors.iconContainer,
                    border = BorderStroke(AppBorders.thin, AppColors.border),
                    content = AppsScreenSingletons.emptyAppsIcon,
                    composer = composer,
                    `$changed` = 12582918,
                    `$default` = 56
                )
                Spacer(modifier = Modifier.height(AppDimens.spacingMedium), composer = composer)
                Text(
                    text = "No apps available",
                    fontWeight = v.U,
                    style = Typography.title,
                    composer = composer,
                    changed = 196614,
                    changed1 = 0,
                    default = 65502
                )
                Spacer(modifier = Modifier.height(AppDimens.spacingSmall), composer = composer)
                Text(
                    text = "App modules will appear here once configured.",
                    color = AppColors.textSecondary,
                    style = Typography.body,
                    composer = composer,
                    changed = 6,
                    changed1 = 0,
                    default = 65530
                )

                // End column
                composer.endReplaceableGroup()
                // Closes the column's layout node; the two group ends after it close the groups
                // opened before that node, innermost first.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // End centered box
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Closes the empty-state branch group opened with key 1232082077.
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1233919199)
                val appsByCategory: Map<String, List<AppModule>> = appModules.groupBy { it.category }
                // AppModuleListContent receives the full list and callback and supplies the lazy
                // items, with only small vertical padding around the list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = AppDimens.spacingSmall),
                    content = AppModuleListContent(appModules, onAppClick),
                    composer = composer,
                    `$changed` = 6,
                    `$default` = 250
                )
                composer.endReplaceableGroup()
            }

            // End outer box
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            // This last end matches the outer box's first group and completes the nesting opened
            // at the top.
            composer.endReplaceableGroup()
        }
    }
}
