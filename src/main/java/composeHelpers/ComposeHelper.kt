/*
 * Performs the composer steps that build an inline layout node, plus small string and remember
 * helpers, and exposes each step under many names that only forward. A layout node passes through
 * three of them in order: setKeyHash stores the composite key hash and schedules it onto the node,
 * materialize runs the modifier materializer and opens the content group, and endAll closes the
 * content, node and layout groups. i closes one group, opens the next and returns that group's
 * remembered slot, while rememberScopeCanceller keeps a coroutine scope tied to the composition.
 * Every alias after the string helpers forwards to setKeyHash, materialize or endAll, so changing
 * those three changes every caller. The suppressions let the file reach Compose's internal types.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)

package composeHelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** The modifier materializer of an inline layout node (modifierMaterializerOf's result). */
typealias Materializer = Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Any?>

/**
 * The steps R8 outlined from the Compose compiler's inline Layout expansion (write the node's composite key hash,
 * run the modifier materializer and open the content group, close the content, node and layout groups), plus the
 * small string and remember helpers outlined next to them; the callers name each step several ways.
 */
object ComposeHelper {
    /** Remembers the composite key hash and writes it to the node with [setter]. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        // Writes hash into the composer's current slot without comparing it to what the slot held
        // before, so every call records it.
        composer.updateRememberedValue(hash)
        // The setter is queued to run on the node with value when changes are applied, not
        // immediately. The cast is unchecked and erased, so the receiver type is not verified
        // here.
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** Runs the node's modifier [materializer] and opens the content group [key]. */
    @JvmStatic
    fun materialize(updater: SkippableUpdater<ComposeUiNode>, materializer: Materializer, composer: Composer, changed: Int, key: Int) {
        // Running the materializer first sets the node's modifier before any child composes in the
        // group opened next.
        materializer.invoke(updater, composer, changed)
        // This group stays open on return. An endAll flag of false, or i with node set to false,
        // has to close it, or the group stack is left unbalanced.
        composer.startReplaceableGroup(key)
    }

    /** Closes one group per flag: the node when the flag is true, a replaceable group otherwise. */
    @JvmStatic
    fun endAll(composer: Composer, vararg nodes: Boolean) {
        // Flags close groups in argument order, innermost first: (false, true, false) ends the
        // content group, then the node, then the layout's replaceable group. Passing no flags
        // closes nothing.
        for (node in nodes) {
            // Each end must match the kind of start that opened that group: node for node,
            // replaceable for replaceable.
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Closes a group (the node when [node]), opens group [key] and returns its remembered value. */
    @JvmStatic
    fun i(composer: Composer, node: Boolean, key: Int): Any? {
        // Closes exactly one group, so the single flag decides whether that group was a node or a
        // replaceable group.
        endAll(composer, node)
        composer.startReplaceableGroup(key)
        // On first composition this slot holds Composer.Empty, which callers check before they
        // compute and store a value.
        return composer.rememberedValue()
    }

    /** Keeps the composition's coroutine [scope] in a holder that cancels it when the composition leaves, and remembers the holder. */
    @JvmStatic
    fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        // The holder is a RememberObserver that cancels scope when it is forgotten or abandoned,
        // so storing it ties the scope's lifetime to this slot.
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        // The holder is returned as well as stored so the caller can use it at once. A later pass
        // can read it back with rememberedValue instead of making another.
        composer.updateRememberedValue(holder)
        return holder
    }

    /** [prefix][first][separator][second], e.g. "| Verified 3/10". */
    @JvmStatic
    fun formatFraction(first: Int, second: Int, prefix: String, separator: String): String = prefix + first + separator + second

    /** [prefix][first][separator][second], e.g. "Showing 20 of 75". */
    @JvmStatic
    fun concat(first: Int, second: Int, prefix: String, separator: String): String = formatFraction(first, second, prefix, separator)

    /** [builder] with [value] and [suffix] appended. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    /** The parts joined, as a data class's toString builds itself. */
    @JvmStatic
    fun formatFields(vararg parts: Any?): String = parts.joinToString("")

    // Forwards unchanged to setKeyHash. hash goes to the slot and value to the node's setter, so
    // the two may differ.
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    // Wraps the first composer as the SkippableUpdater the materializer receives, while the group
    // opens on current, and the two are not compared. For example, (c, m, c, 0, 5) runs
    // m(SkippableUpdater(c), c, 0) and then opens group 5.
    @JvmStatic fun applyContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    // This overload is picked by the leading Int: the updater arrives ready-made and changed moves
    // to the materializer's third argument. For example, (0, m, u, c, 7) calls m(u, c, 0) and then
    // starts group 7.
    @JvmStatic fun applyContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Same steps as applyContent with a Composer first; the name does not change what happens.
    @JvmStatic fun applyContentWithUpdater(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applyContentWithUpdater(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // A second name for the key-hash step. Every key-hash alias shares setKeyHash's unconditional
    // slot write.
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    // Composer-first form: the updater is built from composer on each call, which costs little
    // because SkippableUpdater only wraps the composer.
    @JvmStatic fun applyMaterializer(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    // Updater-first form. key is still the group opened after the materializer, so callers pass
    // the content group's key last in both forms.
    @JvmStatic fun applyMaterializer(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Boxed in the name only; the updater is wrapped in a SkippableUpdater exactly as in the other
    // composer-first forms.
    @JvmStatic fun applyMaterializerBoxed(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applyMaterializerBoxed(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Leaves the content group open, like every materialize alias. The matching close comes from
    // an endAll alias with a false flag.
    @JvmStatic fun applyMaterializerForComposer(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applyMaterializerForComposer(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Despite the longer name, starting the group is already part of materialize, so nothing extra
    // happens here.
    @JvmStatic fun applyModifierAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applyModifierAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // The changed bits are passed to the materializer untouched, with no masking or shifting on
    // the way.
    @JvmStatic fun applyModifierContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applyModifierContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // The composer supplies the updater, and current receives the group. Passing the same composer
    // twice keeps the modifier and the group on one composer.
    @JvmStatic fun applySkippableUpdate(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun applySkippableUpdate(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Begins the content of a layout node: after this returns, children compose inside group key
    // until an end step closes it.
    @JvmStatic fun beginContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun beginContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Three flags close three groups, innermost first. The parameter c is a flag here, not a
    // composer: for example, (k, false, true, false) ends the content group, the node and the
    // layout group.
    @JvmStatic fun composeHelper(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    // Four flags close one more group; the fourth flag's group is closed last, outside the other
    // three.
    @JvmStatic fun composeHelper(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // The materializer acts on the node being emitted, so this must run after the node is started
    // and before its children compose.
    @JvmStatic fun emitContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun emitContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Opening the group is part of materialize itself; the AndStartGroup suffix adds no second
    // group.
    @JvmStatic fun emitContentAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun emitContentAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Box layouts close their groups with the same endAll, and any mix of node and replaceable
    // flags is accepted.
    @JvmStatic fun endBoxGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endBoxGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // A column ends the same way; the flag pattern, not the name, decides which ends are issued.
    @JvmStatic fun endColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // For example, (k, true, true, false) ends two nodes and then one replaceable group.
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // Each true flag calls endNode, so a layout with two nested nodes passes two true flags.
    @JvmStatic fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // Same as endAll over three flags. An empty vararg cannot be reached from these fixed-arity
    // forms.
    @JvmStatic fun endLayoutGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endLayoutGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    @JvmStatic fun endLayoutNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endLayoutNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // This is not Composer.endNode itself: it ends three groups, and only the groups whose flags
    // are true are ended as nodes.
    @JvmStatic fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // The four-flag form: for example, (k, false, true, false, false) ends the content group, the
    // node, then two replaceable groups.
    @JvmStatic fun endNodeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endNodeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // Despite the name, this overload ends three groups and the next one ends four.
    @JvmStatic fun endThreeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun endThreeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // Invokes the materializer and opens group key. Unlike i, nothing here reads or returns the
    // remembered slot.
    @JvmStatic fun invokeContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Identical steps to invokeContent; the group started is the one whose key the caller passes
    // last.
    @JvmStatic fun invokeContentAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeContentAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // In this form the updater is built from composer; the updater-first overload that follows
    // takes one the caller already built.
    @JvmStatic fun invokeContentBoxed(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeContentBoxed(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // changed is handed on as given; the name adds no extra handling of it.
    @JvmStatic fun invokeContentWithChanged(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeContentWithChanged(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // The updater wraps composer, and only the current composer receives startReplaceableGroup.
    @JvmStatic fun invokeContentWithUpdater(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeContentWithUpdater(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Runs materialization and then opens the group. Calling it twice for one node opens two
    // groups and runs the materializer twice.
    @JvmStatic fun invokeMaterialized(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeMaterialized(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun invokeMaterializedWithUpdater(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeMaterializedWithUpdater(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // For example, (c, m, c, 2, 99) calls m(SkippableUpdater(c), c, 2) and then
    // c.startReplaceableGroup(99).
    @JvmStatic fun invokeMaterializer(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeMaterializer(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun invokeMaterializerAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeMaterializerAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Node content composes in the group opened here, and the caller must already have started the
    // node itself.
    @JvmStatic fun invokeNodeContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeNodeContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Whether to skip its update is left to the materializer; this wrapper always invokes it.
    @JvmStatic fun invokeSkippableContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeSkippableContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun invokeSkippableUpdate(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeSkippableUpdate(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun invokeUpdaterContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeUpdaterContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun invokeUpdaterContentAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun invokeUpdaterContentAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Overloads are told apart by the first parameter's type: a Composer here, a SkippableUpdater
    // in the core step, and an Int in the overload that follows.
    @JvmStatic fun materialize(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    // Reorders the arguments into the core step's order, moving changed from first to fourth.
    @JvmStatic fun materialize(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun materializeAndStart(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeAndStart(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Leaves the new group open for the caller's content, and the closing end step belongs to the
    // caller.
    @JvmStatic fun materializeAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun materializeContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun materializeContentWithUpdater(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeContentWithUpdater(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Only the materializer runs and a group opens; nothing else about the node changes here.
    @JvmStatic fun materializeModifier(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeModifier(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun materializeSkippableAndStartGroup(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeSkippableAndStartGroup(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun materializeWithUpdater(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun materializeWithUpdater(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Closes a column's three groups: for example, (k, false, true, false) ends the content group,
    // the node and the outer group.
    @JvmStatic fun resultColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    @JvmStatic fun resultColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
    // Same argument order as setKeyHash (hash, composer, value, setter). Swapping hash and value
    // would store one and apply the other.
    @JvmStatic fun s(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    // Each call schedules the setter, so calling it on every recomposition applies the value again
    // each time.
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    // Starts a layout's content: the modifier is materialized and group key is opened for the
    // children.
    @JvmStatic fun startContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startContentBoxed(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startContentBoxed(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Group key opens right after the materializer returns, so anything the materializer composes
    // lands outside that group.
    @JvmStatic fun startGroupContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startGroupContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startLayoutContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startLayoutContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startMaterialized(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    // For example, (4, m, u, c, 3) calls m(u, c, 4) and then opens group 3 on c.
    @JvmStatic fun startMaterialized(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startMaterializedContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startMaterializedContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startNodeContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startNodeContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // The content group is replaceable, not movable or restartable, and it is closed by
    // endReplaceableGroup through a false flag.
    @JvmStatic fun startReplaceableContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startReplaceableContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    @JvmStatic fun startSkippableContent(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun startSkippableContent(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // One-letter composer-first form: it builds the updater from composer and otherwise matches
    // materialize.
    @JvmStatic fun t(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    // One-letter updater-first form: changed is moved to the materializer's third argument.
    @JvmStatic fun t(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // Writes and applies unconditionally, so a caller that wants to skip an unchanged hash has to
    // compare before calling.
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) = setKeyHash(hash, composer, value, setter)
    // Another one-letter composer-first form with the same two steps.
    @JvmStatic fun w(composer: Composer, materializer: Materializer, current: Composer, changed: Int, key: Int) = materialize(SkippableUpdater(composer), materializer, current, changed, key)
    @JvmStatic fun w(changed: Int, materializer: Materializer, updater: SkippableUpdater<ComposeUiNode>, current: Composer, key: Int) = materialize(updater, materializer, current, changed, key)
    // One-letter three-flag end: for example, (k, true, false, false) ends a node, then two
    // replaceable groups.
    @JvmStatic fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean) = endAll(composer, a, b, c)
    // One-letter four-flag end: with every flag false it closes four replaceable groups.
    @JvmStatic fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = endAll(composer, a, b, c, d)
}
