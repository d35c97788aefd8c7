/*
 * Acts as a zero-argument function that dispatches on an integer tag, casting the stored target to
 * the type each branch needs and returning a message, a computed value, a built object or Unit.
 * Most branches are one-step delegations; the tag 15 branch builds a NavHostController for a
 * NavHostFragment, wiring lifecycle, view-model store, navigators, saved state and graph in a
 * fixed order. Tag and target must agree, since a mismatched target fails its cast with
 * ClassCastException.
 */
package app.install

import android.app.RemoteAction
import android.app.job.JobInfo
import android.os.Bundle
import android.os.DeadObjectException
import android.widget.ImageView
import androidx.compose.animation.core.i
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.platform.g
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntSize
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import androidx.savedstate.SavedStateReaderKt
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.core.Version
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.PruneWorkRunnableKt
import callid.name.announcer.rating.RatingDialog
import com.pelririx.android.stats.PelririxStats
import com.calldorado.util.history.HistoryDataBase_Impl
import com.elnezo.cuebiqsdk.Contextual
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import com.elnezo.cuebiqsdk.receiver.CoverageReceiver
import com.elnezo.cuebiqsdk.usecase.flush.FlushUseCase
import com.google.android.gms.location.LocationResult
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.pelmelix.m2sdk.X3
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import unnamed.UrlJoiner
import unnamed.ErrorThrower

// Runs one of several small actions on target, chosen by tag.
internal class TaggedSupplier(private val target: Any, private val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any tag not listed, including negative values, falls to the last branch, which requires
        // target to be an X3.
        when (tag) {
            // Tags 0, 1 and 3 return the exception's message, or a fixed fallback text when the
            // message is null, so their result is never null.
            0 -> return (target as DeadObjectException).message
                ?: "onInstallReferrerSetupFinished: DeadObjectException"

            1 -> return (target as IOException).message ?: "RequestTask run: IOException"
            // The URL's string form is interpolated after the fixed prefix.
            2 -> return "Http : URL : ${target as URL}"
            3 -> return (target as UnsupportedEncodingException).message ?: "body: UnsupportedEncodingException"
            4 -> return i((target as CoroutineScope).coroutineContext)
            // Returns the target itself; only the cast is checked.
            5 -> return target as Rect
            6 -> return (target as TextContextMenuDataProvider).g0()
            7 -> {
                (target as TextContextMenuSession).close()
                return Unit
            }
            8 -> {
                // Passes the remote action's PendingIntent to the helper and returns Unit.
                TextClassificationHelperApi28.a((target as RemoteAction).actionIntent)
                return Unit
            }
            9 -> {
                val t = target as TextFieldMagnifierNodeImpl28
                if (!t.t) {
                    t.r!!
                    throw NullPointerException()
                }
                // The helper's result is not used; this path always returns the constant offset
                // below.
                TextFieldMagnifierKt.a(
                    t.q, t.r, t.s, (t.u.value as IntSize).a
                )
                // packed offset with both coordinates NaN (unspecified)
                return Offset(9205357640488583168L)
            }
            10 -> {
                val instance = target as AndroidRippleIndicationInstance
                // Flips the boolean held in state i, so two calls restore the original value.
                instance.i.value = !(instance.i.value as Boolean)
                return Unit
            }
            11 -> {
                DrawModifierNodeKt.a(target as AndroidRippleNode)
                return Unit
            }
            12 -> {
                val progress = target as FloatProducer
                // Maps progress to 1.0 when it is at least 1, else 0.3; for example 0.99 gives 0.3
                // and 1.0 gives 1.0, and NaN gives 0.3 because the comparison is false.
                val currentProgress = progress.invoke()
                val result = if (!(currentProgress >= 1.0f)) {
                    0.3f
                } else {
                    1.0f
                }
                return result
            }
            13 -> {
                val self = target as ShaderBrushSpan
                // Returns null when the packed size equals the constant or its check e() is true;
                // otherwise the packed value is passed to the object in field a and that result is
                // returned.
                val sizeState = self.c
                // packed size with both dimensions NaN (unspecified)
                return if ((sizeState.value as Size).a == 9205357640488583168L || (sizeState.value as Size).e()) {
                    null
                } else {
                    self.a.b((sizeState.value as Size).a)
                }
            }
            14 -> return target as TextForegroundStyle
            15 -> {
                // Steps run in a fixed order, context, lifecycle owner, view-model store,
                // navigators, restored state, then graph, because later steps depend on earlier
                // ones; for instance the view-model store may only be replaced while no back stack
                // entries exist.
                val fragment = target as NavHostFragment
                val context = fragment.context
                // A fragment that is not attached has no context, so creation stops with an
                // illegal-state error.
                if (context == null) {
                    ErrorThrower.throwIllegalState("NavController cannot be created before the fragment is attached")
                    return null
                }
                val navController = NavHostController(context)
                val navControllerImpl = navController.b
                val lifecycleObserver = navControllerImpl.s
                val navigatorProvider = navControllerImpl.t
                // Moves the lifecycle observer off any previous owner and onto this fragment, so
                // it stays registered on one lifecycle; the same fragment again changes nothing.
                if (fragment != navControllerImpl.o) {
                    navControllerImpl.o?.lifecycle?.c(lifecycleObserver)
                    navControllerImpl.o = fragment
                    fragment.lifecycle.a(lifecycleObserver)
                }
                val viewModelStore = fragment.getViewModelStore()
                val viewModelOwner = navControllerImpl.p
                val factory = NavControllerViewModelKt.a
                val extras = CreationExtras.Empty.b
                val navControllerViewModelProvider = ViewModelProvider(viewModelStore, factory, extras)
                val navControllerViewModelClass = NavControllerViewModel::class
                // The NavControllerViewModel from the fragment's store replaces the held one only
                // if they differ and the back stack is still empty.
                if (viewModelOwner != ViewModelProviderImpl.b(
                        navControllerViewModelProvider.a,
                        navControllerViewModelClass
                    ) as NavControllerViewModel
                ) {
                    val hasBackStackEntries = navControllerImpl.f.isNotEmpty()
                    if (hasBackStackEntries) {
                        ErrorThrower.throwIllegalState("ViewModelStore should be set before setGraph call")
                        return null
                    }
                    // A provider over the same store and factory returns the view model kept in
                    // that store, which becomes the held one.
                    val viewModelProvider = ViewModelProvider(viewModelStore, factory, extras)
                    navControllerImpl.p = ViewModelProviderImpl.b(
                        viewModelProvider.a,
                        NavControllerViewModel::class
                    ) as NavControllerViewModel
                }
                // The dialog navigator is added before the fragment navigator; both use the child
                // fragment manager.
                val dialogFragmentNavigator = DialogFragmentNavigator(
                    fragment.requireContext(), fragment.childFragmentManager
                )
                navigatorProvider.a(dialogFragmentNavigator)
                val fragmentContainerId = fragment.getId()
                // Id 0 or -1 gives no usable container, so the default container id is used; for
                // example id 0 maps to the default id while id 42 stays 42.
                val emptyFragmentContainerId = fragmentContainerId == 0
                val argsFragmentContainerId = fragmentContainerId == -1
                val defaultFragmentContainerId = emptyFragmentContainerId || argsFragmentContainerId
                val fragmentContainerIdToUse =
                    if (defaultFragmentContainerId) R.id.nav_host_fragment_container else fragmentContainerId
                val fragmentNavigator = FragmentNavigator(
                    fragment.requireContext(),
                    fragment.childFragmentManager,
                    fragmentContainerIdToUse
                )
                navigatorProvider.a(fragmentNavigator)
                // Reads state saved earlier under this key; it is null on first creation, which
                // skips the whole restore block.
                val lifecycleCallbacksDispatcher = fragment.savedStateRegistry
                // These keys must match the ones written when state is saved, or previously saved
                // state can no longer be read.
                val saveLastBackGestureRecord = "android-support-nav:fragment:navControllerState"
                val navControllerState = lifecycleCallbacksDispatcher.a(saveLastBackGestureRecord)
                if (navControllerState != null) {
                    // Uses the app's class loader so Parcelable values nested in the bundle can be
                    // read.
                    navControllerState.classLoader = context.classLoader
                    val graph = navControllerImpl.n
                    val layoutInflater =
                        navControllerState.containsKey("android-support-nav:controller:navigatorState")
                    // Navigator state is optional; a present key whose bundle is null is treated
                    // as an error and ends creation with an exception.
                    navControllerImpl.d = if (layoutInflater) {
                        navControllerState.getBundle("android-support-nav:controller:navigatorState")
                            ?: run {
                                SavedStateReaderKt.a("android-support-nav:controller:navigatorState")
                                throw NullPointerException()
                            }
                    } else {
                        null
                    }
                    val globalState =
                        navControllerState.containsKey("android-support-nav:controller:backStack")
                    // Back stack entries are read as a typed Bundle list and kept as an array, or
                    // null when the key is absent.
                    navControllerImpl.e = if (globalState) {
                        (BundleCompat.c(
                            navControllerState,
                            "android-support-nav:controller:backStack",
                            Bundle::class.java
                        )
                            ?: run {
                                SavedStateReaderKt.a("android-support-nav:controller:backStack")
                                throw NullPointerException()
                            }).toTypedArray()
                    } else {
                        null
                    }
                    // The map of saved back stacks in field n is cleared before it is refilled
                    // from the bundle.
                    graph.clear()
                    val encodedNavControllerStateId3 =
                        "android-support-nav:controller:backStackDestIds"
                    val isStack = navControllerState.containsKey(encodedNavControllerStateId3)
                    val backStackIdsKey = "android-support-nav:controller:backStackIds"
                    // Destination ids and back stack ids are parallel lists restored only when
                    // both keys exist; position i of one pairs with position i of the other and an
                    // empty string becomes null, so ids [5, 7] with ["a", ""] map 5 to "a" and 7
                    // to null. A shorter id list throws IndexOutOfBoundsException.
                    if (isStack && navControllerState.containsKey(backStackIdsKey)) {
                        val encodedNavControllerStateId2 =
                            navControllerState.getIntArray(encodedNavControllerStateId3)
                                ?: run {
                                    SavedStateReaderKt.a(encodedNavControllerStateId3)
                                    throw NullPointerException()
                                }
                        val backStackIds = navControllerState.getStringArrayList(backStackIdsKey)
                            ?: run {
                                SavedStateReaderKt.a(backStackIdsKey)
                                throw NullPointerException()
                            }
                        var index = 0
                        for (destId in encodedNavControllerStateId2) {
                            navControllerImpl.m_2[destId] = (backStackIds[index++]
                                .takeIf { it != "" })
                        }
                    }
                    val backStackStates = "android-support-nav:controller:backStackStates"
                    if (navControllerState.containsKey(backStackStates)) {
                        val backStackIds = navControllerState.getStringArrayList(
                            backStackStates
                        )
                            ?: run {
                                SavedStateReaderKt.a(backStackStates)
                                throw NullPointerException()
                            }
                        // For each saved id with a matching key, its entry bundles are read under
                        // the key UrlJoiner builds from the id and prefix, then wrapped in
                        // NavBackStackEntryState objects in saved order; ids without a key are
                        // skipped.
                        for (id in backStackIds) {
                            val backStackStateKey = "$backStackStates:$id"
                            val backStackState = navControllerState.containsKey(backStackStateKey)
                            val backStackStartedDestinationId = backStackState
                            if (backStackStartedDestinationId) {
                                val stateKey = UrlJoiner.concatIntAndString(
                                    id,
                                    "android-support-nav:controller:backStackStates:"
                                )
                                val backStackInitialDestinationId = BundleCompat.c(
                                    navControllerState,
                                    stateKey,
                                    Bundle::class.java
                                )
                                    ?: run {
                                        SavedStateReaderKt.a(stateKey)
                                        throw NullPointerException()
                                    }

                                val deque = ArrayDeque<NavBackStackEntryState>(
                                    backStackInitialDestinationId.size
                                )
                                for (bundle in backStackInitialDestinationId) {
                                    deque.add(NavBackStackEntryState(bundle))
                                }
                                graph[id] = deque
                            }
                        }
                    }

                    // Reading with default false and then true tells an absent key (null) from a
                    // stored false; in every case the flag ends up true only when true was saved.
                    val deepLinkHandled = navControllerState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled", false
                    )
                    val storedDeepLinkHandled =
                        if (!deepLinkHandled && navControllerState.getBoolean(
                                "android-support-nav:controller:deepLinkHandled", true
                            )
                        ) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    navController.e = storedDeepLinkHandled ?: false

                }
                // Registers g(navController, 2) under the same key, so the next registry save
                // writes what the block above reads on recreation.
                fragment.savedStateRegistry.c(saveLastBackGestureRecord, g(navController, 2))

                val lifecycleCallbacks = fragment.savedStateRegistry
                val saveLastBackGestureRecord2 = "android-support-nav:fragment:graphId"
                val navControllerState2 = lifecycleCallbacks.a(saveLastBackGestureRecord2)

                if (navControllerState2 != null) {
                    // A graph id saved earlier takes precedence over any id in the fragment
                    // arguments.
                    fragment.c = navControllerState2.getInt(saveLastBackGestureRecord2)
                }
                fragment.savedStateRegistry.c(saveLastBackGestureRecord2, g(fragment, 3))
                val graphId = fragment.c
                // A non-zero id is inflated through the NavInflater held in field h and set with
                // no start arguments; otherwise id and start arguments come from fragment
                // arguments, and an id of 0 leaves the controller without a graph.
                if (graphId != 0) {
                    val inflateGraphInvoker = navController.h
                    val navInflater = inflateGraphInvoker.value as NavInflater
                    val navInflaterGraph = navInflater.b(graphId)
                    val navGraph = navInflaterGraph
                    navControllerImpl.o(navGraph, null)
                } else {
                    val args = fragment.arguments
                    val defaultGraphIds = 0
                    val graphIds = if (args != null) {
                        args.getInt("android-support-nav:fragment:graphId", defaultGraphIds)
                    } else {
                        defaultGraphIds
                    }
                    val startDestinationArgs =
                        args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphIds != defaultGraphIds) {
                        val navigatorProviderInvoker = navController.h
                        val navInflater = navigatorProviderInvoker.value as NavInflater
                        val navInflaterGraph = navInflater.b(graphIds)
                        navControllerImpl.o(navInflaterGraph, startDestinationArgs)
                    }
                }
                return navController
            }
            16 -> {
                val provider2 = target as SafeWindowExtensionsProvider
                // Checks by reflection that the provider class declares a public
                // getWindowExtensions method returning the WindowExtensions class; a missing class
                // or method throws instead of returning false.
                val classLoader = provider2.a
                val getWindowExtensionsMethod = classLoader
                    .loadClass("androidx.window.extensions.WindowExtensionsProvider")
                    .getDeclaredMethod("getWindowExtensions")
                return getWindowExtensionsMethod.returnType ==
                        classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                        && Modifier.isPublic(getWindowExtensionsMethod.modifiers)
            }
            17 -> {
                val version = target as Version
                // Packs a, b and c into one BigInteger, each in its own 32-bit slot; for example
                // 1, 2, 3 gives (1 shl 64) + (2 shl 32) + 3, so for non-negative values below 2^32
                // a outranks b, which outranks c.
                val bigInt = BigInteger.valueOf (version.a.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf (version.b.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.c.toLong()))
                return bigInt
            }
            18 -> return (target as PreferenceUtils).lastCancelAllTimeMillis
            19 -> return CancelWorkRunnable.g(target as WorkManagerImpl)
            20 -> return (PruneWorkRunnableKt.a(target as WorkDatabase))
            21 -> {
                val binding = (target as RatingDialog).binding
                // Returns the five star image views in order from first to fifth; binding must be
                // non-null or the first !! throws.
                return arrayListOf<ImageView>(
                    binding!!.ratingImgStar1,
                    binding.ratingImgStar2,
                    binding.ratingImgStar3,
                    binding.ratingImgStar4,
                    binding!!.ratingImgStar5,
                )
            }
            22 -> return PelririxStats.e(target as Pair<*, *>)
            23 -> return HistoryDataBase_Impl.e(target as HistoryDataBase_Impl)
            24 -> {
                val infoBuilder = target as JobInfo.Builder
                return Contextual.Companion.v(infoBuilder)
            }
            25 -> return HttpAction.e(target as HttpUrl)
            26 -> return CoverageReceiver.a((target as LocationResult))
            27 -> return FlushUseCase.g(target as SDKSettings)
            28 -> {
                (target as ConfigUpdateListenerRegistration).remove()
                return Unit
            }
            else -> return X3.a(target as X3)
        }
    }

}
