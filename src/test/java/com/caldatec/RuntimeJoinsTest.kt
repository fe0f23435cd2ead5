package com.caldatec

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.internal.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n1
import androidx.compose.runtime.r_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The runtime joins (r_2's renamed members, s_2, n_2, l_2, z0_2, n1, d_2, i_2, x8) compose bodies written in post-compiler form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuntimeJoinsTest {
    val rule = createComposeRule()

    /** createComposeRule hosts ComponentActivity, which this app's manifest does not declare: register it first. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    /** A Column of two texts, as SalesTextContent's header writes it. */
    class HeaderContent(private val title: String, private val subtitle: String) : Lambda<Unit>(2), (m_2, Int) -> Unit {
        override fun invoke(composer: m_2, changed: Int) {
            if ((changed and 0xb) == 2 && (composer as r_2).D()) {
                composer.P()
                return
            }
            val c = composer as r_2
            c.V(-483455358)
            val policy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, c,
            )
            c.V(-1323940314)
            val hash = c.P
            val locals = c.n()
            val factory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            c.Y()
            if (c.O) c.m(factory) else c.k0()
            s_2.P(c, policy, androidx.compose.ui.node.l_2.e)
            s_2.P(c, locals, androidx.compose.ui.node.l_2.d)
            if (c.O || c.L() != hash) {
                ComposeHelper.updateCompositeKeyHash(hash, c, hash, androidx.compose.ui.node.l_2.f)
            }
            content.i(s2_2(c), c, 0)
            c.V(2058660585)
            fg.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            fg.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            c.r(false)
            c.r(true)
            c.r(false)
            c.r(false)
        }
    }

    /** The click action of a counter, in the x8 form (a is invoke). */
    class IncrementAction(private val count: n1) : kotlin.jvm.internal.m_2(0), x8.a_2 {
        override fun a(): Any? {
            count.value = (count.value as Int) + 1
            return n8.r_2.a
        }
    }

    /** A restartable counter in post-compiler form: a remembered n1 state, a Row spaced by n_2.f and a restart block. */
    object Counter {
        fun Counter(label: String, holder: Array<n1?>, composer: m_2, changed: Int) {
            val c = composer as r_2
            c.W(1798328060)
            c.V(1275766412)
            var value = c.L()
            if (value === androidx.compose.runtime.l_2.a) {
                value = s_2.H(0, z0_2.S)
                c.h0(value)
            }
            val count = value as n1
            holder[0] = count
            c.r(false)
            val policy = androidx.compose.runtime.n_2.f(8, c, 693286680, androidx.compose.ui.b_2.Y, c)
            c.V(-1323940314)
            val hash = c.P
            val locals = c.n()
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            c.Y()
            if (c.O) c.m(androidx.compose.ui.node.l_2.b) else c.k0()
            s_2.P(c, policy, androidx.compose.ui.node.l_2.e)
            s_2.P(c, locals, androidx.compose.ui.node.l_2.d)
            if (c.O || c.L() != hash) {
                ComposeHelper.updateCompositeKeyHash(hash, c, hash, androidx.compose.ui.node.l_2.f)
            }
            content.i(s2_2(c), c, 0)
            c.V(2058660585)
            fg.b("$label ${count.value}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
            (i_2.b(c, 1, ButtonLabel) as androidx.compose.runtime.internal.ComposableLambda).invoke(
                androidx.compose.foundation.layout.o1_2.a, c, 0,
            )
            c.r(false)
            c.r(true)
            c.r(false)
            c.r(false)
            val scope = c.v()
            if (scope != null) {
                scope.d = CounterRestart(label, holder, changed)
            }
        }
    }

    class CounterRestart(private val label: String, private val holder: Array<n1?>, private val changed: Int) :
        Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) = Counter.Counter(label, holder, composer, s_2.R(changed or 1))
    }

    /** A button label in the x8 form (i is invoke of a scoped composable lambda). */
    object ButtonLabel : kotlin.jvm.internal.m_2(3), x8.o_2 {
        override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
            val composer = p2 as m_2
            if (((p3 as Number).toInt() and 0x51) == 16 && (composer as r_2).D()) {
                composer.P()
            } else {
                fg.b("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            return n8.r_2.a
        }
    }

    @Test
    fun columnComposesThroughAComposableLambda() {
        val lambda = d_2(-238580109, HeaderContent("Sales history", "View and manage your sales"), false)
        rule.setContent {
            @Suppress("UNCHECKED_CAST")
            (lambda as (Composer, Int) -> Unit)(currentComposer, 0)
        }
        rule.onNodeWithText("Sales history").assertExists()
        rule.onNodeWithText("View and manage your sales").assertExists()
    }

    @Test
    fun restartScopeRecomposesTheRememberedState() {
        val holder = arrayOfNulls<n1>(1)
        rule.setContent { Counter.Counter("Count", holder, currentComposer, 0) }
        rule.onNodeWithText("Count 0").assertExists()
        rule.onNodeWithText("Add").assertExists()
        val increment: () -> Any? = IncrementAction(holder[0]!!)
        increment()
        rule.onNodeWithText("Count 1").assertExists()
        increment()
        rule.onNodeWithText("Count 2").assertExists()
    }

    /** A suspend lambda in the q8/x8 form (f is create, k is invoke, q is invokeSuspend) that waits and then counts. */
    class TickCoroutine(private val count: n1, completion: kotlin.coroutines.f_2?) : q8.j_2(2, completion), x8.n_2 {
        private var label = 0

        override fun f(arg0: Any?, arg1: kotlin.coroutines.f_2?): kotlin.coroutines.f_2 = TickCoroutine(count, arg1)

        override fun k(arg0: Any?, arg1: Any?): Any? =
            (f(arg0 as kotlinx.coroutines.y_2, arg1 as kotlin.coroutines.f_2) as TickCoroutine).q(n8.r_2.a)

        override fun q(arg0: Any?): Any? {
            if (label == 0) {
                label = 1
                val result = kotlinx.coroutines.a0_2.f(10L, this)
                if (result === kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) return result
            }
            count.value = (count.value as Int) + 1
            return n8.r_2.a
        }
    }

    @Test
    fun suspendLambdaRunsThroughLaunch() {
        val count = s_2.H(0, z0_2.S)
        kotlinx.coroutines.runBlocking {
            kotlinx.coroutines.a0_2.r(this, null, null, TickCoroutine(count, null), 3).join()
        }
        assertEquals(1, count.value)
    }

    /** AnimatedVisibility (i0_2.d) with fadeIn + slideInVertically (j1_2), around a spacer and text column (n_2.e). */
    class AnimatedContent(private val visible: Boolean) : Lambda<Unit>(2), (m_2, Int) -> Unit {
        override fun invoke(composer: m_2, changed: Int) {
            val c = composer as r_2
            androidx.compose.animation.i0_2.d(
                visible, null,
                androidx.compose.animation.j1_2.c(androidx.compose.animation.core.f_2.q<Float>(150, 0, null, 6), 2)
                    .a(androidx.compose.animation.j1_2.h(1)),
                null, null,
                i_2.b(c, 1551993191, ShownText), c, 196998, 26,
            )
        }
    }

    object ShownText : kotlin.jvm.internal.m_2(3), x8.o_2 {
        override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
            val c = p2 as r_2
            val fill = androidx.compose.runtime.n_2.e(androidx.compose.ui.o_2.c, 4f, c, androidx.compose.ui.o_2.c, 1f)
            fg.b("Shown", fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068)
            return n8.r_2.a
        }
    }

    @Test
    fun animatedVisibilityShowsItsContent() {
        rule.setContent { AnimatedContent(true)(currentComposer, 0) }
        rule.onNodeWithText("Shown").assertExists()
    }

    @Test
    fun renamedKotlinHelpersHandOnToTheStandardLibrary() {
        assertEquals("Jo", kotlin.text.f_2.S(2, kotlin.text.f_2.D("  John ")))
        assertEquals("wss://app.example", kotlin.text.n_2.n(kotlin.text.f_2.Q("https://app.example/api/v1/", "/api/"), "https://", "wss://"))
        assertEquals(true, kotlin.text.n_2.p(false, "image/png", "image/"))
        assertEquals(listOf("a", "b"), kotlin.collections.t_2.d("a", "b"))
        assertEquals("12/2000", androidx.compose.runtime.n_2.k(12, "/2000"))
    }
}
