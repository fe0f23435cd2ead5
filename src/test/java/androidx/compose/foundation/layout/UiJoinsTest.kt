@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.lazy.o_2 as LazyColumns
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2 as Alignments
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.l_2 as NodeUpdaters
import androidx.compose.ui.o_2
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import composeHelpers.ComposeHelper
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The compose ui/foundation joins compose when called the way post-compiler-form code calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiJoinsTest {
    val rule = createComposeRule()

    /** createComposeRule hosts ComponentActivity, which this app's manifest does not declare: register it first. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    /** One inline layout node as the Compose compiler expanded Column, Row and Box (the steps the joins stand for). */
    @Suppress("UNCHECKED_CAST")
    private fun inlineNode(composer: Composer, key: Int, policy: androidx.compose.ui.layout.MeasurePolicy, modifier: Modifier, content: @Composable () -> Unit) {
        composer.startReplaceableGroup(-1323940314)
        val hash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materializer = t_2.k(modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeUpdaters.b) else composer.useNode()
        Updater<ComposeUiNode>(composer).set(policy, NodeUpdaters.e)
        Updater<ComposeUiNode>(composer).set(locals, NodeUpdaters.d)
        if (composer.inserting || composer.rememberedValue() != hash) {
            ComposeHelper.updateCompositeKeyHash(hash, composer, hash, NodeUpdaters.f)
        }
        ComposeHelper.materializeAndStartGroup(composer, materializer, composer, 0, 2058660585)
        (content as (Composer, Int) -> Unit)(composer, 0)
        // Closes the content group, the node, this group and the layout's outer group.
        ComposeHelper.endNodeGroups(composer, false, true, false, false)
    }

    @Test
    fun inlineColumnRowAndBoxCompose() {
        var clicks by mutableStateOf(0)
        rule.setContent {
            val composer = currentComposer
            composer.startReplaceableGroup(-483455358)
            val column = b0_2.a(l_2.c, Alignments.a0, composer)
            inlineNode(composer, -483455358, column, p1_2.e(b_2.o(o_2.c, 8), 1f)) {
                Text("Header", style = androidx.compose.ui.text.c0_2.a(TextStyle(fontSize = 14.sp), Color.Red, 0L, v.U, null, 0L, 0L, null, 16777210))
                b_2.d(composer, p1_2.g(o_2.c, 4.dp))
                composer.startReplaceableGroup(693286680)
                val row = m1_2.a(l_2.g, Alignments.Y, composer)
                inlineNode(composer, 693286680, row, p1_2.e(o_2.c, 1f)) {
                    Text("Left", modifier = o1_2.a.b(o_2.c, 1f, true))
                    Text("Right ($clicks)", modifier = androidx.compose.foundation.r_2.j(androidx.compose.ui.platform.q0.z(o_2.c, "right"), false, null, { clicks++ }, 7))
                }
                composer.startReplaceableGroup(733328855)
                val box = r_2.c(Alignments.S, false, composer)
                inlineNode(composer, 733328855, box, p1_2.m(androidx.compose.foundation.r_2.e(o_2.c, Color.Gray, androidx.compose.ui.graphics.c0_2.a), 48f)) {
                    Text("Boxed")
                }
            }
        }
        rule.onNodeWithText("Header").assertIsDisplayed()
        rule.onNodeWithText("Left").assertIsDisplayed()
        rule.onNodeWithText("Boxed").assertIsDisplayed()
        rule.onNodeWithTag("right").performClick()
        rule.onNodeWithText("Right (1)").assertIsDisplayed()
    }

    /** A list item in post-compiler form (a Function3 over scope, composer and flags), as list builders pass them. */
    @Suppress("UNCHECKED_CAST")
    private class TitleItem(private val text: @Composable () -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    /** An indexed list item in post-compiler form. */
    @Suppress("UNCHECKED_CAST")
    private class RowItem(private val texts: List<@Composable () -> Unit>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            (texts[index] as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    @Test
    fun lazyColumnBuildsItsItemsThroughTheScopeJoin() {
        rule.setContent {
            val title: @Composable () -> Unit = { Text("Title") }
            val rows: List<@Composable () -> Unit> = listOf({ Text("Row 0") }, { Text("Row 1") }, { Text("Row 2") })
            val builder: (j_2) -> Unit = { scope ->
                // One item through a ComposableLambda (as d_2 builds them), the rest as plain post-form classes.
                j_2.d(scope, "title", composableLambdaInstance(1, true, TitleItem(title)), 2)
                j_2.f(scope, 3, RowItem(rows))
            }
            LazyColumns.a(Modifier, null, e1_2(8f, 4f, 8f, 4f), false, i_2(4f), null, null, false, builder, currentComposer, 0, 234)
        }
        rule.onNodeWithText("Title").assertIsDisplayed()
        rule.onNodeWithText("Row 2").assertIsDisplayed()
    }

    @Test
    fun valuesMatchTheLibrary() {
        val copied = androidx.compose.ui.text.c0_2.a(TextStyle(fontSize = 14.sp), Color.Red, 0L, v.U, null, 0L, 0L, null, 16777210)
        assertEquals(Color.Red, copied.color)
        assertEquals(14.sp, copied.fontSize)
        assertEquals(FontWeight.SemiBold, copied.fontWeight)
        assertEquals(LocalDate.of(2025, 3, 1), x_2.k(LocalDate.of(2025, 3, 19)))
        assertEquals(LocalDate.of(2025, 3, 17), LocalDate.of(2025, 3, 19).with(x_2.o()))
        assertEquals("Showing 20 of 75", ComposeHelper.concat(20, 75, "Showing ", " of "))
        assertEquals(Color.Black.copy(alpha = 0.5f), Color(androidx.compose.ui.graphics.t_2.b(0.5f, Color.Black).toULong()))
    }
}
