package androidx.compose.material3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.f_2
import androidx.navigation.s0
import androidx.navigation.u0
import androidx.test.core.app.ApplicationProvider
import com.caldatec.navigation.y4
import com.google.android.gms.internal.mlkit_vision_barcode.kb
import icons.NavigationIcons
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The material3, icon and navigation joins run bodies written in post-compiler form, as the first commit's classes do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialJoinsTest {
    val rule = createComposeRule()

    /** createComposeRule hosts ComponentActivity, which this app's manifest does not declare: register it first. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    /** The back icon, as the first commit's icon lambdas draw it. */
    class BackIcon : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
            }
        }
    }

    /** BackButtonContent: an IconButton whose click goes straight to onBack. */
    class BackButtonContent(private val onBack: () -> Unit) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                y_2.g(onBack, null, false, null, null, BackIcon(), composer, 196608, 30)
            }
        }
    }

    /** A button label: one Text with a colour passed as a Color and a bold weight. */
    class Label(private val text: String) : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if (changed and 0x51 == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                fg.b(
                    text, null, Color(0xFF2563EB), 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 65498,
                )
            }
        }
    }

    /** Buttons with label slots, a Surface, a TopAppBar and a Checkbox, all in post-compiler form. */
    class Screen(private val onRetry: () -> Unit, private val checked: Boolean, private val onChecked: (Boolean) -> Unit) :
        (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            k1_2.b(TitleText("Receipts"), null, BackButtonContent {}, null, null, null, composer, 6, 122)
            y_2.n(onRetry, null, false, null, null, null, null, null, null, Label("Retry"), composer, 805306368, 510)
            y_2.a(
                {}, null, false, null, y1.a(Color(0xFF2563EB), 0L, 0L, composer, 14), null, null, null, null,
                Label("Send receipt"), composer, 805306368, 494,
            )
            id.a(null, null, Color.White, 0L, 0.0f, 4, null, TitleText("On a surface"), composer, 12582912, 90)
            t2_2.a(checked, onChecked, null, false, null, null, composer, 0, 60)
        }
    }

    /** A plain text slot. */
    class TitleText(private val text: String) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            fg.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    @Test
    fun iconButtonAndTextsComposeAndClick() {
        var backs = 0
        var retries = 0
        val checked = mutableStateOf(false)
        rule.setContent {
            @Suppress("UNCHECKED_CAST")
            val screen = Screen({ retries++ }, checked.value, { checked.value = it }) as @androidx.compose.runtime.Composable () -> Unit
            @Suppress("UNCHECKED_CAST")
            val back = BackButtonContent { backs++ } as @androidx.compose.runtime.Composable () -> Unit
            MaterialTheme {
                androidx.compose.foundation.layout.Column {
                    screen()
                    back()
                }
            }
        }
        rule.onNodeWithText("Receipts").assertExists()
        rule.onNodeWithText("Send receipt").assertExists()
        rule.onNodeWithText("On a surface").assertExists()
        rule.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
        rule.onAllNodesWithContentDescriptionCount("Back", 2)
        rule.onNodeWithText("Retry").assertExists()
        val checkbox = rule.onNode(androidx.compose.ui.test.isToggleable())
        checkbox.assertIsOff()
        checkbox.performClick()
        checkbox.assertIsOn()
        rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Back"))[1].performClick()
        assertEquals(1, backs)
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithContentDescriptionCount(
        description: String,
        count: Int,
    ) = assertEquals(count, onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().size)

    /** A route body in post-compiler form: shows the id argument it was navigated with. */
    class DetailRoute : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            val id = entry.arguments?.getInt("productId") ?: 0
            fg.b("Product $id", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    /** The home route: a button that navigates with y_2.j as post-compiler-form callers do. */
    class HomeRoute(private val navController: u0) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            y_2.n(
                { androidx.navigation.y_2.j(navController, "product_detail/42", null, 6) },
                null, false, null, null, null, null, null, null, Label("Open"), composer, 805306368, 510,
            )
        }
    }

    /** AppNavHostBuilder's way of declaring routes: kb.a, with an Int argument built through y4, f_2, g and e_2. */
    class Graph(private val navController: u0) : (s0) -> Unit {
        override fun invoke(navGraph: s0) {
            kb.a(navGraph, "home", null, HomeRoute(navController), 126)
            val builder = y4.g(10).c as f_2
            builder.c = androidx.navigation.NavType.IntType
            val type = builder.c as androidx.navigation.b1_2?
            val argument = androidx.navigation.e_2(
                "productId",
                androidx.navigation.g(type ?: androidx.navigation.NavType.StringType, builder.a, builder.b),
            )
            kb.a(navGraph, "product_detail/{productId}", listOf(argument), DetailRoute(), 124)
        }
    }

    @Test
    fun routesDeclaredAndNavigatedThroughTheJoins() {
        rule.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "home", builder = Graph(navController))
        }
        rule.onNodeWithText("Open").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Product 42").assertExists()
    }
}
