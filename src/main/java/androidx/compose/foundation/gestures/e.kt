/*
 * Bundles many unrelated zero-argument actions into one Function0: the constructor captures b, c
 * and d plus a selector a, and invoke runs the branch a picks after casting the captured values.
 * The branches cover trimming bring-into-view requests, assembling a composition stack trace,
 * updating an awaiter counter, building XML descriptors, closing a menu, and thin forwards to
 * Room, WorkManager, REST client, Gson parser and certificate-pinner helpers. Any a outside 0 to
 * 15 goes to the certificate-pinner branch. Branches 0, 3 and 11 return Unit; the others return
 * what they build or what the forwarded call returns.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater

import com.elnezo.cuebiqsdk.api.generic.AsyncRestClientStandard
import com.elnezo.cuebiqsdk.api.generic.RestApiCallTimeouts
import com.elnezo.cuebiqsdk.api.generic.SyncRestClientStandard
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser

import java.security.cert.Certificate
import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.QNameKt
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XMLKt
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptorKt
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

import okhttp3.CertificatePinner
import okhttp3.Request

import unnamed.MenuOption

class e(
        @JvmField val b: Any?,
        @JvmField val c: Any?,
        @JvmField val a: Int,
        @JvmField val d: Any?
) : Function0<Any?> {
    override fun invoke() : Any? {
		    return when(a) {
		        0-> {
                      val node = b as ContentInViewNode
                      val state = c as UpdatableAnimationState
                      val spec = d as BringIntoViewSpec
                      val bringIntoViewRequests = node.s
                      // Each pass looks only at the newest request, the last element; a null rect
                      // counts as done, otherwise E2 decides, and the loop stops at the first
                      // unfinished request.
                      while (true) {
                          val requests = bringIntoViewRequests.a
                          val size = requests.c
                          if (size == 0) {
                              break
                          }
                          val rect = (requests.a[size - 1] as ContentInViewNode.Request).a.invoke() as Rect?

                          // Stop enforcing the request if it was cancelled or is already visible
                          val done = if (rect == null) true else ContentInViewNode.E2(node, rect, 0L, 0L, 3)
                          if (!done) {
                              break
                          }
                          // The finished request's continuation b is resumed successfully with
                          // Unit so its waiting caller can proceed.
                          val remaining = bringIntoViewRequests.a
                          (remaining.k(remaining.c - 1) as ContentInViewNode.Request).b
                              .resumeWith(Result.success(Unit))
                      }

                      // Reset the animation flag once the relocation target is fully visible.
                      if (node.t) {
                          val rect = node.r.invoke() as Rect?
                          if (rect != null && ContentInViewNode.E2(node, rect, 0L, 0L, 3)) {
                              node.t = false
                          }
                      }

                      // The value for state.e is computed only after finished requests are resumed
                      // and the flag is reset.
                      state.e = ContentInViewNode.D2(node, spec, 0L)
                      Unit
		        }
		        1-> {
                      val node = b as BringIntoViewResponderNode
                      val coordinator = c as NodeCoordinator
                      val localRect = d as Function0<Rect?>
                      val rect = BringIntoViewResponderNode.D2(node, coordinator, localRect)
                      // Forwards to node.o.w1 only when D2 yields a rect; otherwise the branch
                      // returns null.
                      if (rect != null) node.o.w1(rect) else null
		        }
		        2-> {
                      val operation = b as Anchor?
                      val slotTable = c as SlotWriter
                      val errorContext = d as OperationErrorContext
                      // With an anchor, slotTable.a receives the difference between c(operation)
                      // and t; with no anchor the writer is used as is.
                      if (operation != null) {
                          slotTable.a(slotTable.c(operation) - slotTable.t)
                      }
                      val stack = ComposeStackTraceBuilderKt.a(slotTable, null, slotTable.t, null) as List<ComposeStackTraceFrame>
                      val lastRef = stack.lastOrNull()
                      val surrogate = lastRef?.c
                      var overwriteRef = errorContext.c(surrogate) as List<ComposeStackTraceFrame>
                      // Example: if errorContext yields frames [F1, F2] and the last stack frame
                      // carries surrogate S, the list becomes [F1 rebuilt with S, F2]; with no
                      // surrogate or an empty list the context frames are kept unchanged.
                      if (surrogate != null && overwriteRef.isNotEmpty()) {
                          val selectedRef = overwriteRef.first()
                          // Replace the first frame with one that carries the surrogate.
                          val inferred = overwriteRef.drop(1)
                          overwriteRef = listOf(
                              ComposeStackTraceFrame(selectedRef.a, selectedRef.b, surrogate)
                          ) + inferred
                      }
                      // Frames from the slot table come first, followed by the context frames.
                      ComposeStackTrace(stack + overwriteRef)
		        }
		        3-> {
                      val node = b as AwaiterQueue.Awaiter
                      val queue = c as AwaiterQueue
                      val flags = d as Ref.IntRef
                      // node.a() runs before the counter is touched.
                      node.a()
                      val counter = queue.c
                      val expected = flags.element
                      var current: Int
                      // Decrement the count only while bits 27-30 still hold the captured flags.
                      do {
                          // Example: if flags.element is 2 and the counter holds 2 shl 27 plus 5,
                          // the field matches and the count becomes 4; if bits 27-30 hold another
                          // value the same value is written back, so the loop repeats only when
                          // another thread changed the counter between get and compareAndSet.
                          current = counter.get()
                      } while (!counter.compareAndSet(
                              current,
                              if (((current ushr 27) and 0xf) == expected) current - 1 else current
                          ))
                      Unit
		        }
		        // Branches 4 to 10 only unpack the captured values and forward to a static helper,
		        // returning whatever it returns.
		        4-> BaseRoomConnectionManager.DriverWrapper.a(
                      b as BaseRoomConnectionManager,
                      c as BaseRoomConnectionManager.DriverWrapper,
                      d as String
                )
		        5-> {
                      val workManagerImpl = b as WorkManagerImpl
                      val workSpecId = c as String
                      WorkerUpdater.a(d as WorkRequest, workManagerImpl, workSpecId)
		        }
		        6-> WorkProgressUpdater.a(b as WorkProgressUpdater, c as UUID, d as Data)
		        7-> AsyncRestClientStandard.a(b as AsyncRestClientStandard, c as Request, d as Function1<Any?, Unit>)
		        8-> SyncRestClientStandard.d(b as SyncRestClientStandard, c as RestApiCallTimeouts, d as Request)
		        9-> ElnezoGsonParser.d(b as ElnezoGsonParser, c as String, d as Class<*>)
		        10-> ElnezoGsonParser.g(b as ElnezoGsonParser, c, d as Class<*>)
		        11-> {
                      val menuItemSelected = b as Function1<MenuOption, Any?>
                      val selectedOption = c as MenuOption
                      val drawDropdownMenu = d as MutableState<Boolean>
                      menuItemSelected(selectedOption)
                      // The menu closes only after the callback returns; if the callback throws,
                      // drawDropdownMenu keeps its value.
                      drawDropdownMenu.value = false
                      Unit
		        }
		        12-> {
                      val config = b as XML.XmlCodecConfig
                      val typeDescriptor = c as SerialDescriptor
                      val outerTagName = d as Namespace
                      // Branches 12 and 13 build the same descriptor type; 12 takes its config
                      // from the codec config's b(), while 13 receives an XmlConfig directly and a
                      // NamespaceImpl instead of a Namespace.
                      XmlTypeDescriptor(config.b(), typeDescriptor, outerTagName)
		        }
		        13-> {
                      val xmlConfig = b as XmlConfig
                      val typeDescriptor = c as SerialDescriptor
                      val parentNamespace = d as XmlEvent.NamespaceImpl
                      XmlTypeDescriptor(xmlConfig, typeDescriptor, parentNamespace)
		        }
		        14-> {
                      val safeParentInfo = b as SafeParentInfo
                      val parentDescriptor = c as XmlListDescriptor
                      val xmlConfig = d as XML.XmlCodecConfig
                      val childrenName = safeParentInfo.h()
                      // The declared name for list children comes from h() when present, from g()
                      // when the list descriptor's k flag is set, and is null otherwise.
                      val legacyInfo: XmlSerializationPolicy.DeclaredNameInfo? = if (childrenName != null) {
                          val declaredName = childrenName.value
                          val parentNamespace = QNameKt.b(parentDescriptor.tagName)
                          val localName = childrenName.value
                          val annotatedName = XMLKt.a(
                              localName,
                              childrenName.namespace,
                              childrenName.prefix,
                              parentNamespace,
                              localName
                          )
                          // isDefaultNamespace is true only when the child namespace equals this
                          // exact constant.
                          val isDefaultNamespace = childrenName.namespace == "ZXC\u0001VBNBVCXZ"
                          XmlSerializationPolicy.DeclaredNameInfo(declaredName, annotatedName, isDefaultNamespace)
                      } else if (parentDescriptor.k) {
                          safeParentInfo.g()
                      } else null
                      // The child is placed at index 0 of the list descriptor, carrying the
                      // declared-name info chosen above.
                      val parentInfo = ParentInfo(
                          xmlConfig.b(),
                          parentDescriptor,
                          0,
                          legacyInfo,
                          parentDescriptor.l,
                          32
                      )
                      XmlDescriptor.Companion.a(xmlConfig, parentInfo, safeParentInfo, false)
		        }
		        15-> {
                      val parentTypeDescriptor = b as XmlTypeDescriptor
                      val outerTagName = c as Namespace
                      val xmlConfig = d as XmlConfig
                      val inner = parentTypeDescriptor.a
                      // Builds one entry per element of the inner serial descriptor, in element
                      // order; an inner descriptor with zero elements yields an empty array.
                      Array(inner.elementsCount) { elementIdx ->
                          val typeDescriptor = XmlDescriptorKt.c(inner.getElementDescriptor(elementIdx))
                          val typeName = parentTypeDescriptor.j.b
                          // typeName does not depend on elementIdx, so when the parent type is
                          // named, the value derived from it replaces the passed outer tag name
                          // for every element alike.
                          val realOuterTagName = if (typeName != null) QNameKt.b(typeName) else outerTagName
                          xmlConfig.g.h(
                              realOuterTagName,
                              typeDescriptor,
                              nl.adaptivity.xmlutil.serialization.c_2(xmlConfig, typeDescriptor, realOuterTagName, 1)
                          )
                      }
		        }
		        else-> CertificatePinner.a(b as CertificatePinner, c as List<Certificate>, d as String)
		    }
    }

}
