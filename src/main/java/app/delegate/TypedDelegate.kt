package app.delegate

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.activity.p_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.q0
import androidx.compose.animation.core.j2_2
import androidx.compose.animation.core.l2_2
import androidx.compose.animation.core.t_2
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.z0_2
import androidx.sqlite.db.framework.c_2

import app.cache.CacheKey
import app.cache.CacheValue
import cache.MemoryStore
import cache.WeakEntry

import camera.SurfaceRequestHandle
import camera.SurfaceRequestHandler

import coil.decode.g
import coil.intercept.l_2
import coil.util.f_2

import collect.InitializeDeviceContinuation
import collect.SetAccumulator

import com.google.android.gms.internal.mlkit_vision_barcode.ac
import com.google.android.gms.internal.mlkit_vision_barcode.dh
import com.google.android.gms.internal.mlkit_vision_barcode.fc
import com.squareup.moshi.JsonReader
import com.google.android.gms.internal.mlkit_vision_barcode.me
import com.google.android.gms.internal.mlkit_vision_barcode.ye
import com.google.android.gms.internal.mlkit_vision_barcode.zh
import com.google.android.gms.internal.mlkit_vision_common.ca_2

import compat.ContentBuilder
import compat.ContentPayload
import compat.WindowControllerImpl

import completion.ResultCompleter

import consumer.ValueConsumer

import crypto.ProviderEngine
import crypto.ProviderPolicy

import fragment.CartItem
import fragment.ClearChatConfirmAction
import fragment.MenuProviderEntry

import futures.FutureListener

import geometry.OffsetMath
import geometry.SizeMath

import helpers.ContentInfoApi
import helpers.TextLengthLimitAction

import app.keyer.Keyer

import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuItemImpl
import menu.MenuModel
import menu.PopupMenuInfo

import motion.FloatSpring

import pair.NamePair

import parcel.ParcelWriter

import preview.PreviewHost
import preview.PreviewRenderer
import preview.SurfaceRenderer
import preview.TextureRenderer

import remote.RemoteTask

import request.ImageLoadRequest
import request.LoadSuccess
import request.Options

import result.ResultCallback

import scanner.BarcodeSourceView

import schema.ColumnInfo
import schema.ForeignKeyColumn
import schema.ForeignKeyInfo
import schema.IndexInfo
import schema.LoadTransactionsContinuation

import services.ResultBinder
import services.ServiceClient
import services.ServiceHost
import services.ServiceRequest
import services.ServiceStub

import size.Dimensions
import size.PixelDimension
import size.ScaleMode

import support.EmojiLoader
import support.LoaderConfig
import support.RetrofitBuilder

import tasks.TaskSource

import text.StringJoin

import toolbar.ToolbarMenuListener

import widget.ContentTypeLookupAlt
import widget.MenuHoverListener

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.collections.c0_2
import kotlin.collections.i0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import kotlin.reflect.jvm.internal.impl.protobuf.e_2
import kotlin.reflect.jvm.internal.impl.protobuf.z_2

/**
 * Only the two menu callbacks read kind: 20 means an ActionMenuView target and any other value
 * means a Toolbar. Everywhere else, the interface method being called decides how target is cast.
 */
class TypedDelegate private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : i1_2, l2_2, FutureListener, MenuHoverListener, ResultCallback, RemoteTask, ContentTypeLookupAlt, MenuPresenter.Callback, SurfaceRequestHandler, ContentBuilder, ProviderPolicy, BarcodeSourceView {

    /**
     * Leaves target null, so any method that casts target fails until it is assigned.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null)

    /**
     * The host argument is not stored. Kind 17 keeps the request as target, and accept later
     * writes that request into the parcel.
     */
    constructor(host: ServiceHost, request: ServiceRequest) : this(17, request)

    /**
     * Takes the target first and the kind second, the reverse of the primary constructor's order.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Builds a map from each entry's class key to its value; when two entries share a key, the one
     * iterated later overwrites the earlier.
     */
    constructor(set: Set<KeyedEntry>) : this(
        0,
        HashMap<Class<*>, Any?>().apply {
            for (entry in set) put(entry.key, entry.value) }
    )

    /**
     * Only the loader m is kept, as the target that resolveMemoryKey and loadFromMemoryCache cast
     * to; config is dropped.
     */
    constructor(m: coil.m_2, config: LoaderConfig) : this(9, m)

    /**
     * Kind 22 gets an empty Stack, which balanceRope needs as target; every other kind starts with
     * an AtomicBoolean set to false.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            22 -> Stack<Any>()
            else -> AtomicBoolean(false)
        }
    )

    /**
     * On API 30 and above the view is wrapped in WindowControllerImpl, whose view field is set
     * again after construction; older releases use r_2 with the same arguments.
     */
    constructor(view: View) : this(
        25,
        if (Build.VERSION.SDK_INT >= 30)
            WindowControllerImpl(view, 3).also { it.view = view }
        else
            kotlin.reflect.jvm.internal.impl.load.kotlin.r_2(view, 3)
    )

    /**
     * The target is the builder made from the clip and flags, which build, setLinkUri, setExtras
     * and setFlags later cast to ContentInfo.Builder.
     */
    constructor(data: ClipData, flags: Int) : this(24, ContentInfoApi.newBuilder(data, flags))

    /**
     * A non-null threshold selects j2_2 built with it, otherwise a FloatSpring with only damping
     * ratio and stiffness; either one is wrapped in the RetrofitBuilder that b, k, l and m forward
     * to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: t_2?) : this(
        2,
        RetrofitBuilder(
            if (threshold != null) j2_2(dampingRatio, stiffness, threshold) else FloatSpring(dampingRatio, stiffness),
            1
        )
    )

    companion object {
        // Turns a memory-cache hit into a success result. The cached bitmap becomes a
        // BitmapDrawable using the request context's resources, and the disk key and sampled flag
        // are read from the value's extras. A missing or non-Boolean sampled entry counts as
        // false.
        @JvmStatic
        fun createDrawableResult(
            chain: coil.intercept.j_2,
            request: ImageLoadRequest,
            key: CacheKey,
            value: CacheValue
        ): LoadSuccess {
            val bitmap = value.bitmap
            val drawable = BitmapDrawable(request.context.getResources(), bitmap)
            val extras = value.extras
            val diskKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val configs = f_2.a
            // fromMemory is true only when the chain is an l_2 whose g is set; any other chain
            // type gives false. The data source is always reported as the memory cache.
            val fromMemory = chain is l_2 && chain.g
            val source = g.MEMORY_CACHE

            return LoadSuccess(drawable, request, source, key, diskKey, isSampled, fromMemory)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun validateProductDrafts(db: c_2): TextLengthLimitAction {
                // Expected table definition from ProductDraftEntity
                val expectedColumns = HashMap<String, ColumnInfo>(30).apply {
                    // Each expected column records name, SQL type, not-null flag and primary-key
                    // position; only local_id has position 1, so it is the sole primary-key
                    // column.
                    put("local_id", ColumnInfo("local_id", "TEXT", true, 1, null, 1))
                    put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                    put("sku", ColumnInfo("sku", "TEXT", false, 0, null, 1))
                    put("barcode", ColumnInfo("barcode", "TEXT", false, 0, null, 1))
                    put("category_id", ColumnInfo("category_id", "INTEGER", false, 0, null, 1))
                    put("category_name", ColumnInfo("category_name", "TEXT", false, 0, null, 1))
                    put("unit", ColumnInfo("unit", "TEXT", true, 0, null, 1))
                    put("description", ColumnInfo("description", "TEXT", true, 0, null, 1))
                    put("product_type", ColumnInfo("product_type", "TEXT", true, 0, null, 1))
                    put("selling_price", ColumnInfo("selling_price", "TEXT", true, 0, null, 1))
                    put("cost_price", ColumnInfo("cost_price", "TEXT", true, 0, null, 1))
                    put("list_price", ColumnInfo("list_price", "TEXT", true, 0, null, 1))
                    put("minimum_selling_price", ColumnInfo("minimum_selling_price", "TEXT", true, 0, null, 1))
                    put("tax_rate", ColumnInfo("tax_rate", "TEXT", true, 0, null, 1))
                    put("track_inventory", ColumnInfo("track_inventory", "INTEGER", true, 0, null, 1))
                    put("initial_stock", ColumnInfo("initial_stock", "TEXT", true, 0, null, 1))
                    put("reorder_level", ColumnInfo("reorder_level", "TEXT", true, 0, null, 1))
                    put("allow_backorder", ColumnInfo("allow_backorder", "INTEGER", true, 0, null, 1))
                    put("track_expiry", ColumnInfo("track_expiry", "INTEGER", true, 0, null, 1))
                    put("expiry_date", ColumnInfo("expiry_date", "INTEGER", false, 0, null, 1))
                    put("is_retail_enabled", ColumnInfo("is_retail_enabled", "INTEGER", true, 0, null, 1))
                    put("is_wholesale_enabled", ColumnInfo("is_wholesale_enabled", "INTEGER", true, 0, null, 1))
                    put("minimum_wholesale_quantity", ColumnInfo("minimum_wholesale_quantity", "TEXT", true, 0, null, 1))
                    put("wholesale_order_multiple", ColumnInfo("wholesale_order_multiple", "TEXT", true, 0, null, 1))
                    put("is_featured", ColumnInfo("is_featured", "INTEGER", true, 0, null, 1))
                    put("is_active", ColumnInfo("is_active", "INTEGER", true, 0, null, 1))
                    put("image_local_path", ColumnInfo("image_local_path", "TEXT", false, 0, null, 1))
                    put("variants_json", ColumnInfo("variants_json", "TEXT", false, 0, null, 1))
                    put("last_modified", ColumnInfo("last_modified", "INTEGER", true, 0, null, 1))
                    put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
                }

                // Empty foreign-key and index sets are expected for this table.
                val expectedForeignKeys = HashSet<ForeignKeyInfo>(0)
                val expectedIndices = HashSet<IndexInfo>(0)
                val expectedTable = LoadTransactionsContinuation(expectedColumns, expectedForeignKeys, expectedIndices)

                // Query actual table info
                val cursor = db.C("PRAGMA table_info(`product_drafts`)")
                // use closes the cursor even when reading throws. A result without columns yields
                // c0_2.c instead of a built map.
                val actualColumns = cursor.use {
                    val columnCount = it.columnCount
                    if (columnCount <= 0) {
                        c0_2.c
                    } else {
                        // Column positions are looked up by name once, before the row loop, and
                        // are reused for every row.
                        val nameIdx = it.getColumnIndex("name")
                        val typeIdx = it.getColumnIndex("type")
                        val notNullIdx = it.getColumnIndex("notnull")
                        val pkIdx = it.getColumnIndex("pk")
                        val defaultIdx = it.getColumnIndex("dflt_value")

                        val builder = InitializeDeviceContinuation()
                        while (it.moveToNext()) {
                            val name = it.getString(nameIdx)
                            val type = it.getString(typeIdx)
                            val notNull = it.getInt(notNullIdx) != 0
                            val pk = it.getInt(pkIdx)
                            val defaultVal = it.getString(defaultIdx)

                            // Rows are keyed by column name, so the builder ends with one
                            // ColumnInfo per reported column.
                            builder[name] = ColumnInfo(name, type, notNull, pk, defaultVal, 2)
                        }
                        builder.build()
                    }
                }

                // Query foreign keys
                val foreignKeysCursor = db.C("PRAGMA foreign_key_list(`product_drafts`)")
                val foreignKeys = foreignKeysCursor.use {
                    val idIdx = it.getColumnIndex("id")
                    val seqIdx = it.getColumnIndex("seq")
                    val tableIdx = it.getColumnIndex("table")
                    val onDeleteIdx = it.getColumnIndex("on_delete")
                    val onUpdateIdx = it.getColumnIndex("on_update")

                    // All key rows are read first so that each key's columns can be gathered
                    // below. The cursor is then moved before the first row, so the loop starts
                    // from the top again.
                    val allColumns = ca_2.a(it)
                    it.moveToPosition(-1)

                    val foreignKeySet = SetAccumulator()
                    while (it.moveToNext()) {
                        val seq = it.getInt(seqIdx)
                        if (seq != 0) continue

                        val id = it.getInt(idIdx)
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        // Example: a two-column key with id 3 has rows with seq 0 and seq 1. The
                        // seq 0 row collects the from and to names of both columns, and the seq 1
                        // row is skipped.
                        val relevantColumns = allColumns.filter { col -> (col as ForeignKeyColumn).id == id }

                        for (col in relevantColumns) {
                            val column = col as ForeignKeyColumn
                            columnNames.add(column.from)
                            referenceColumnNames.add(column.to)
                        }

                        val refTable = it.getString(tableIdx)
                        val onDelete = it.getString(onDeleteIdx)
                        val onUpdate = it.getString(onUpdateIdx)

                        foreignKeySet.add(
                            ForeignKeyInfo(
                                refTable,
                                onDelete,
                                onUpdate,
                                columnNames,
                                referenceColumnNames
                            )
                        )
                    }
                    foreignKeySet.build()
                }

                // Query indices
                val indicesCursor = db.C("PRAGMA index_list(`product_drafts`)")
                val indices = indicesCursor.use {
                    val nameIdx = it.getColumnIndex("name")
                    val originIdx = it.getColumnIndex("origin")
                    val uniqueIdx = it.getColumnIndex("unique")

                    if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
                        null
                    } else {
                        val indexSet = SetAccumulator()
                        var valid = true
                        while (it.moveToNext()) {
                            val origin = it.getString(originIdx)
                            // Only origin "c" rows, indices made by CREATE INDEX, are compared.
                            // Indices SQLite creates for UNIQUE or PRIMARY KEY constraints have
                            // other origins and are skipped.
                            if ("c" != origin) continue

                            val name = it.getString(nameIdx)
                            val unique = it.getInt(uniqueIdx) == 1
                            val indexInfo = ca_2.b(db, name, unique)

                            // If the details of any one index can't be read, the loop stops and
                            // the whole index set becomes null, not a partial set.
                            if (indexInfo == null) {
                                valid = false
                                break
                            }
                            indexSet.add(indexInfo)
                        }
                        if (valid) indexSet.build() else null
                    }
                }

                val actualTable = LoadTransactionsContinuation(actualColumns, foreignKeys, indices)

                // Equality of the two table descriptions decides the result. On a mismatch the
                // message embeds the expected and found descriptions, so the difference can be
                // read from it directly.
                return if (expectedTable != actualTable) {
                    TextLengthLimitAction(
                        false,
                        "product_drafts(com.caldatec.feature.sales.inventory.data.local.ProductDraftEntity).\n Expected:\n$expectedTable\n Found:\n$actualTable"
                    )
                } else {
                    TextLengthLimitAction(true, null)
                }
            }
        }

    @Throws(GeneralSecurityException::class)
    override fun getInstance(s: String): Any {
        val targetName = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val allowed = ArrayList<Provider>()
        for (i in 0..2) {
            val provider = Security.getProvider(targetName[i])
            if (provider != null) allowed.add(provider)
        }

        var error: Exception? = null
        for (provider in allowed) {
            try {
                val result = (target as ProviderEngine).getInstance(s, provider)
                return result
            } catch (e: Exception) {
                // Only the first failure is kept, so errors from later providers don't replace it.
                if (error == null) {
                    error = e
                }
            }
        }

        throw GeneralSecurityException("No good Provider found.", error)
    }

    /**
     * A failure of the watched work is passed to the target completer unchanged.
     */
    override fun onFailure(e: Throwable) {
        (target as ResultCompleter).setException(e)
    }

    /**
     * Throws ClassCastException when target is not a RetrofitBuilder; otherwise always answers
     * false.
     */
    override fun a(): Boolean {
        target as RetrofitBuilder
        return false
    }

    /**
     * Writes the stub's interface token, a ResultBinder around the task source and the stored
     * request, in that order, into a fresh parcel, then passes the parcel to stub.b with 1. The
     * token has to come first, because a binder receiver checks the interface token before reading
     * the payload.
     */
    override fun accept(clientArg: Any?, taskArg: Any?) {
        val client = clientArg as ServiceClient
        val taskSource = taskArg as TaskSource
        val binder = ResultBinder(taskSource, 0)
        val stub = client.q() as ServiceStub
        val source = target as ServiceRequest

        val data = Parcel.obtain()
        data.writeInterfaceToken(stub.e)
        data.writeStrongBinder(binder)
        ParcelWriter.writeParcelable(data, source)
        stub.b(data, 1)
    }

    /**
     * b, k, l and m pass their animation arguments unchanged to the RetrofitBuilder target created
     * by the spring constructor.
     */
    override fun b(initialValue: t_2, targetValue: t_2, initialVelocity: t_2): Long {
        return (target as RetrofitBuilder).b(initialValue, targetValue, initialVelocity)
    }
    /**
     * Finishes the stored builder into a platform ContentInfo, wrapped first in n_2 and then in
     * ContentPayload.
     */
    override fun build(): ContentPayload {
        val builder = target as ContentInfo.Builder
        return ContentPayload(n_2(builder.build()))
    }

    override fun onItemHoverEnter(menu: MenuModel, entry: MenuItemImpl) {
        val popup = target as CascadingPopup
        // Hovering an item first clears every pending callback on the popup handler, since a null
        // token matches all of them.
        popup.handler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        var pos = -1
        for (i in list.indices) {
            if (menu === (list[i] as PopupMenuInfo).menu) {
                pos = i
                break
            }
        }
        // A menu that is not among the showing popups is ignored.
        if (pos == -1) return

        var next: PopupMenuInfo? = null
        // next stays null when the hovered menu is the last one shown; otherwise it is the popup
        // listed after it.
        if (pos + 1 < list.size) {
            next = list[pos + 1] as PopupMenuInfo
        }

        // The dh callback is posted 200 ms ahead with the menu as its token. onItemHoverExit
        // passes that same token, so it cancels exactly this menu's pending callback.
        popup.handler.postAtTime(dh(this, next, entry, menu), menu, SystemClock.uptimeMillis() + 200)
    }

    /**
     * If set itself throws, the error goes to setException, so it reaches the completer instead of
     * the caller.
     */
    override fun onSuccess(value: Any?) {
        val result = target as ResultCompleter
        try {
            result.set(value)
        } catch (e: Throwable) {
            result.setException(e)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return when (kind) {
            // For kind 20, the ActionMenuView's listener, when set, leads to the toolbar's
            // providers. The item counts as handled as soon as one provider's o() returns true,
            // and the providers after it are not asked.
            20 -> {
                val view = target as ActionMenuView
                val listener = view.q0
                if (listener != null) {
                    val toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
                    @Suppress("UNCHECKED_CAST")
                    val onMenuItemClickListeners = toolbar.x0.Q as CopyOnWriteArrayList<MenuProviderEntry>

                    var consumed = false
                    for (wrapper in onMenuItemClickListeners) {
                        if (wrapper.provider.o()) {
                            consumed = true
                            break
                        }
                    }
                    consumed
                } else {
                    false
                }
            }
            else -> {
                // Any other kind only checks that target is a Toolbar and reports the item as not
                // handled.
                target as Toolbar
                false
            }
        }
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        val menuItem = target as CascadingPopup
        // Cancels only callbacks posted with this menu as their token, leaving other menus'
        // pending callbacks in place.
        menuItem.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * getFormat, getRawValue, getValueType and getCornerPoints read fields straight from the zh
     * target, without copying or checking them.
     */
    override fun getFormat(): Int {
        return (target as zh).c
    }

    /**
     * Converts a permission map into the arrays used by onRequestPermissionsResult. Keys become
     * permission names, and each Boolean value becomes 0 when true and -1 otherwise, the
     * platform's granted and denied codes. Keys and values come from the same map in its iteration
     * order, so index i of both arrays refers to the same permission.
     */
    override fun onActivityResult(output: Any?) {
        val map = output as Map<*, *>
        val manager = target as ClearChatConfirmAction
        val permissions = map.keys.toTypedArray()
        val collection = ArrayList(map.values)
        val grantResults = IntArray(collection.size)
        for (i in collection.indices) {
            grantResults[i] = if (collection[i] as Boolean) 0 else -1
        }

        // The oldest pending request is consumed first; when none is queued, the result is logged
        // and dropped.
        val item = manager.launchedFragments.pollFirst() as CartItem?
        if (item == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = item.who
        // The request is matched to its fragment by the stored who key. If no active fragment has
        // that key, the result is logged and not delivered.
        val findActiveFragment = manager.fragmentStore.r(who)
        if (findActiveFragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        } else {
            findActiveFragment.onRequestPermissionsResult(item.requestCode, permissions, grantResults)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            20 -> {
                val view = target as ActionMenuView
                // For kind 20, the mode change is forwarded to the view's l0 callback only if one
                // is set.
                view.l0?.onMenuModeChange(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val menuView = toolbar.c
                val menuItem = menuView.k0
                // Providers are notified only when k0 is null or reports no overflow menu showing;
                // while the overflow is open, the change is not passed on.
                if (menuItem == null || !menuItem.isOverflowMenuShowing()) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = toolbar.x0.Q as CopyOnWriteArrayList<MenuProviderEntry>
                    for (entry in listeners) {
                        entry.provider.s()
                    }
                }
            }
        }
    }

    override fun setLinkUri(uri: Uri) {
        val builder = target as ContentInfo.Builder
        ContentInfoApi.setLinkUri(builder, uri)
    }

    override fun k(initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (target as RetrofitBuilder).k(initialValue, targetValue, initialVelocity)
    }

    override fun l(playTimeNanos: Long, initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (target as RetrofitBuilder).l(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun m(playTimeNanos: Long, initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (target as RetrofitBuilder).m(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Scans every corner point for the smallest and largest x and y, starting from the opposite
     * integer extremes so that the first point sets all four bounds. Example: points (4,2),
     * (10,2), (10,8) and (4,8) give Rect(4, 2, 10, 8). Null points give null.
     */
    override fun getBoundingBox(): Rect? {
        val points = (target as zh).S
        if (points == null) return null
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        for (pt in points) {
            left = minOf(left, pt.x)
            top = minOf(top, pt.y)
            right = maxOf(right, pt.x)
            bottom = maxOf(bottom, pt.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun onError(e: Throwable) {
        // Errors are only logged under the adapter tag; nothing is rethrown.
        me.m("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    /**
     * Each value is handed to the target consumer unchanged.
     */
    override fun p(value: Any?) {
        (target as ValueConsumer).accept(value)
    }

    override fun onSurfaceRequested(request: SurfaceRequestHandle) {
        // When ye.c() is false, the same request is resubmitted through the executor obtained from
        // the host's context and this call returns. Everything below runs only when that check
        // passes.
        if (!ye.c()) {
            ac.b((target as PreviewHost).getContext()).execute(p_2(this, 18, request))
            return
        }
        me.k("PreviewView", "Surface requested by Preview.")
        // The host records the camera's info before any renderer work, and the camera's sensor
        // rectangle is then stored on the metering source inside a block synchronized on that
        // source.
        val camera = request.camera
        (target as PreviewHost).cameraInfo = camera.k()
        val meteringSource = (target as PreviewHost).meteringSource
        val sensorRect = camera.n().d()
        Rational(sensorRect.width(), sensorRect.height())
        synchronized(meteringSource) {
            meteringSource.sensorRect = sensorRect
        }
        // The info listener runs on the host context's executor and is built from this adapter and
        // the request.
        request.setInfoListener(ac.b((target as PreviewHost).getContext()), q0(this, camera, request))
        val preview = target as PreviewHost
        val renderer = preview.renderer
        val mode = preview.implementationMode
        // A new renderer is made unless the current one is already a SurfaceRenderer and the
        // request does not call for texture mode. shouldUseTexture then chooses between
        // TextureRenderer and SurfaceRenderer.
        if (renderer !is SurfaceRenderer || PreviewHost.shouldUseTexture(request, mode)) {
            val host = target as PreviewHost
            val newRenderer: PreviewRenderer = if (PreviewHost.shouldUseTexture(request, host.implementationMode)) {
                val owner = target as PreviewHost
                // A fresh TextureRenderer starts with detached false and an empty frame completer
                // reference.
                TextureRenderer(owner, owner.previewTransform).apply {
                    detached = false
                    frameCompleter = AtomicReference()
                }
            } else {
                val owner = target as PreviewHost
                SurfaceRenderer(owner, owner.previewTransform)
            }
            host.renderer = newRenderer
        }
        val current = target as PreviewHost
        // The observer is stored on the host and registered with the camera before the renderer
        // attaches the surface, and the attach callback is built from that same observer.
        val observer = com.google.gson.d_2(camera.k(), current.streamState, current.renderer)
        (target as PreviewHost).activeObserver.set(observer)
        camera.l().i(ac.b((target as PreviewHost).getContext()), observer)
        (target as PreviewHost).renderer.attachSurface(request, q0(this, observer, camera))
        val parent = target as PreviewHost
        // The flash view is added only if it is not already a child, so repeated surface requests
        // don't add it twice.
        if (parent.indexOfChild(parent.flashView) == -1) {
            val view = target as PreviewHost
            view.addView(view.flashView)
        }
    }
    override fun getRawValue(): String? {
        return (target as zh).Q
    }
    override fun getValueType(): Int {
        return (target as zh).T
    }
    override fun setExtras(bundle: Bundle) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }
    override fun getCornerPoints(): Array<Point>? {
        return (target as zh).S
    }

    /**
     * setLinkUri, setExtras and setFlags all change the shared builder through ContentInfoApi
     * rather than calling it directly.
     */
    override fun setFlags(flags: Int) {
        val builder = target as ContentInfo.Builder
        ContentInfoApi.setFlags(builder, flags)
    }


    /**
     * Passes the four values and the colour to g on the object returned by the target's a1(), in
     * the order received.
     */
    fun drawArch( top: Float,  left: Float,  bottom: Float,  right: Float,  color: Int) {

        (target as JsonReader.Options).a1().g( top,  left,
            bottom,  right,  color)
    }


    /**
     * While holding the disk cache's lock, calls editor.a(true) and then looks up the entry under
     * the editor's a key. A found snapshot is wrapped in h_2, otherwise null is returned. Keeping
     * both calls in one synchronized block means no other code synchronized on the same cache runs
     * between them.
     */
    fun openDiskSnapshot(): coil.disk.h_2? {
        val editor = target as androidx.room.j_2
        val diskCache = editor.d as coil.disk.f_2
        val snapshot = synchronized(diskCache) {
            editor.a(true)
            diskCache.l((editor.c as coil.disk.a_2).a)
        }
        if (snapshot != null) {
            return coil.disk.h_2(snapshot)
        }
        return null
    }


    /**
     * Adds a byte string to the target stack. A value whose r() is false must be a z_2 and is
     * split into its Q and R halves; a value whose r() is true is pushed, merging with smaller
     * pieces on top of the stack first. z_2.V must be sorted ascending for binarySearch, and
     * target must be the Stack given to kind 22.
     */
    fun balanceRope(e: e_2) {
        if (e.r()) {
            val length = e.size()
            val splitSize1 = z_2.V
            // Example: if binarySearch returns -4, the insertion point is 3 and index1 becomes 2,
            // the last table entry not larger than length. An exact hit keeps its own index.
            var index1 = Arrays.binarySearch(splitSize1, length)

            // Not found: step to the entry just below the insertion point.
            if (index1 < 0) index1 = -(index1 + 1) - 1

            // splitSize2 is the table entry just above the one chosen for length; a top piece
            // smaller than it is merged rather than left under e.
            val splitSize2 = splitSize1[index1 + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = target as Stack<e_2>

            if (!stack.isEmpty() && stack.peek().size() < splitSize2) {
                val splitSize3 = splitSize1[index1]
                var merged: e_2 = stack.pop()

                // Each newly popped piece comes before the pieces already merged, so it is joined
                // on the left and byte order is kept.
                while (!stack.isEmpty() && stack.peek().size() < splitSize3) {
                    val next = stack.pop()
                    merged = z_2(next, merged)
                }

                // e is joined after the merged pieces, because it comes later in byte order.
                var rope = z_2(merged, e)

                // The combined rope keeps absorbing stack pieces until the top piece is at least
                // the table entry above the rope's current size P.
                while (!stack.isEmpty()) {
                    val splitSizes = z_2.V
                    var index2 = Arrays.binarySearch(splitSizes, rope.P)
                    if (index2 < 0) index2 = -(index2 + 1) - 1
                    index2++

                    val minLength = splitSizes[index2]
                    if (stack.peek().size() >= minLength) break

                    val next = stack.pop()
                    rope = z_2(next, rope)
                }

                stack.push(rope)
                return
            }
            stack.push(e)
            return
        }
        // A non-leaf that is not z_2 is rejected. The message capacity is the type name length
        // plus 49, the length of the fixed prefix text.
        if (e !is z_2) {
            val typeName = e.javaClass.toString()
            val capacity = typeName.length + 49
            val message = StringJoin.concat(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName)
            throw IllegalArgumentException(message)
        }
        // The left half goes first, then the right, so pieces reach the stack in byte order.
        balanceRope(e.Q)
        balanceRope(e.R)
    }


    /**
     * The b call with x and y sits between two h calls that use the offset's coordinates and then
     * their exact negations, in that order, all on the same object from a1().
     */
    fun scaleAroundCenter( x: Float,  y: Float,  offset: Long) {
      (target as JsonReader.Options).a1().apply {
          h(OffsetMath.x(offset),OffsetMath.y(offset))
          b(x,y)
          h(-OffsetMath.x(offset),-OffsetMath.y(offset))
      }
    }

    /**
     * Subtracts the horizontal and vertical insets from the size read from b1(), passes the result
     * to j1, then calls h with left and top on the object fetched beforehand. Example: 100 by 60
     * with left 10, right 20, top 5 and bottom 5 becomes 70 by 50.
     */
    fun setSize( left: Float,  top: Float,  right: Float,  bottom: Float) {
        (target as JsonReader.Options).apply {
            val transform = a1()
            val newSize = com.google.android.gms.internal.mlkit_vision_common.k_2.a(
                SizeMath.width(b1()) - (right + left),
                SizeMath.height(b1()) - (bottom + top)
            )
            // The negated >= test also rejects NaN, which a plain < 0 check would let through; a
            // negative result means the insets exceed the size.
            if (!(SizeMath.width(newSize) >= 0.0f) || !(SizeMath.height(newSize) >= 0.0f)) {
                throw IllegalArgumentException("Width and height must be greater than or equal to zero")
            }
            j1(newSize)
            transform.h(left,top)
        }
    }

    /**
     * Calls h with left and top on the object from a1() and does nothing else.
     */
    fun translate( left: Float,  top: Float) {
        (target as JsonReader.Options).a1().apply {
            h(left,top)
        }
    }

    /**
     * Uses the same bracketing as scaleAroundCenter, with d taking the angle in radians between
     * the offset h call and its negation.
     */
    fun rotateAroundCenter( radians: Float,  offset: Long) {
        (target as JsonReader.Options).a1().apply {
            h(OffsetMath.x(offset),OffsetMath.y(offset))
            d(radians)
            h(-OffsetMath.x(offset),-OffsetMath.y(offset))
        }
    }

    /**
     * When the emoji loader's state is 1, returns a fixed state built with true. Otherwise it
     * creates a mutable state starting at false and registers a callback holding that state and
     * this adapter, so the returned state is the one the callback receives.
     */
    fun createLoadState(): o3_2 {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return androidx.compose.ui.text.platform.j_2(true)
        }
        val state = s_2.H(false, z0_2.S)
        loader.registerInitCallback(androidx.compose.ui.text.platform.f_2(state, this))
        return state
    }

    /**
     * An explicit memoryCacheKey on the request is returned as is. Otherwise the loader's
     * components are tried in order, each a keyer paired with a data class. The first keyer whose
     * class accepts data and that returns a non-null string supplies the base key.
     */
    fun resolveMemoryKey(request: ImageLoadRequest, data: Any, options: Options, loader: coil.d_2): CacheKey? {
    // Fast path: memoryCacheKey.
    val memoryCacheKey = request.memoryCacheKey
    val transformations = request.transformations
    if (memoryCacheKey != null) return memoryCacheKey

    // Slow path: compute the memory key.
    val components = (target as coil.m_2).f.c
    val size = components.size
    var key: String? = null
    for (index in 0 until size) {
        val pair = components[index] as NamePair<*, *>
        @Suppress("UNCHECKED_CAST")
        val mapper = pair.first() as Keyer<Any>
        // isAssignableFrom also matches subclasses, so a keyer registered for a supertype applies.
        // A null key from it lets the search continue with the next component.
        if ((pair.second() as Class<*>).isAssignableFrom(data.javaClass)) {
            key = mapper.key(data, options)
            if (key != null) break
        }
    }
    // When no keyer yields a string, no CacheKey is made and null is returned.
    if (key == null) return null
    val extras = request.parameters.c
    val extraKeys: Map<*, *> = if (extras.isEmpty()) {
        c0_2.c
    } else {
        val result = LinkedHashMap<String, String>()
        val iterator = extras.entries.iterator()
        // Parameter values cannot be turned into memory cache keys here.
        if (iterator.hasNext()) {
            iterator.next().value!!.javaClass
            throw ClassCastException()
        }
        result
    }

    // Fast path: no extra keys.
    if (transformations.isEmpty() && extraKeys.isEmpty()) {
        return CacheKey(key)
    }

    // Slow path: compute extra keys.
    val mutableExtraKeys = i0_2.j(extraKeys)
    if (transformations.isNotEmpty()) {
        // Transformations cannot be turned into memory cache keys here.
        if (transformations.size > 0) {
            transformations[0]!!.javaClass
            throw ClassCastException()
        }
        // The requested size is added as text under coil#transformation_size; loadFromMemoryCache
        // later compares it with the requested dimensions' string form.
        mutableExtraKeys["coil#transformation_size"] = options.size.toString()
    }

    return CacheKey(key, mutableExtraKeys)
}
    /**
     * Returns a cached value only when the request's memory policy allows reading, a value is
     * found in the strong or weak cache, and its bitmap passes the size checks; every other path
     * returns null.
     */
    fun loadFromMemoryCache(
        request: ImageLoadRequest,
        memoryCacheKey: CacheKey,
        dimensions: Dimensions,
        scale: ScaleMode
    ): CacheValue? {
        if (request.memoryCachePolicy.a()) {
            // Check the strong cache first, then the weak cache.
            val store = (target as coil.m_2).c.value as MemoryStore?
            var cacheValue: CacheValue?
            if (store != null) {
                // The strong cache is asked first; the weak cache is consulted only on a miss.
                cacheValue = store.strongCache.s(memoryCacheKey)
                if (cacheValue == null) {
                    val weakCache = store.weakCache
                    synchronized(weakCache) {
                        @Suppress("UNCHECKED_CAST")
                        val entries = (weakCache.cache as LinkedHashMap<Any?, Any?>)[memoryCacheKey] as ArrayList<Any?>?
                        cacheValue = null
                        if (entries != null) {
                            val size = entries.size
                            for (index in 0 until size) {
                                val entry = entries[index] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cacheValue = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented, so cleanUp runs
                            // whenever the old value is already 10 or more. It only advances on
                            // lookups that find a list.
                            if (weakCache.operations++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cacheValue = null
            }

            val cached = cacheValue
            if (cached != null) {
                val bitmap = cached.bitmap
                val config: Bitmap.Config? = bitmap.config
                val valid: Boolean
                // Ensure the size of the cached bitmap is valid for the request.
                if (!coil.util.d_2.e(config ?: Bitmap.Config.ARGB_8888) || request.allowHardware) {
                    val isSampled = (cached.extras["coil#is_sampled"] as? Boolean) ?: false
                    // An original-size request accepts only bitmaps not marked as sampled.
                    if (dimensions == Dimensions.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        val transformationSize = memoryCacheKey.extras["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            // When the key recorded a transformation size, the hit is valid only
                            // if that text equals the requested dimensions' string, and no pixel
                            // comparison is made.
                            valid = transformationSize == dimensions.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = dimensions.width
                            // Dimensions that aren't pixel values become Int.MAX_VALUE, which the
                            // strict check below accepts for any bitmap width or height.
                            val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = dimensions.height
                            val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = fc.a(width, height, dstWidth, dstHeight, scale)
                            val allowInexact = coil.util.e_2.a(request)
                            // Strict example: a 101 by 50 bitmap against a 100-pixel width and an
                            // undefined height matches, since |100 - 101| = 1 and an Int.MAX_VALUE
                            // height is accepted.
                            val exactMatch = if (allowInexact) {
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                // With inexact sizes allowed, the multiplier is capped at 1 and
                                // only one side needs to be within one pixel. For a 200 by 100
                                // bitmap, a 100 by 60 target and a multiplier of 0.5, the width
                                // gives |100 - 100| = 0, which is enough.
                                Math.abs(dstWidth - clamped * width) <= 1.0 || Math.abs(dstHeight - clamped * height) <= 1.0
                            } else {
                                (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                            }
                            valid = if (exactMatch) {
                                true
                            } else {
                                // Without a match, the hit still counts when the multiplier is
                                // exactly 1 or inexact sizes are allowed, but never when the
                                // multiplier exceeds 1 and the bitmap is sampled.
                                !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
                            }
                        }
                    }
                } else {
                    valid = false
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }
}
