/*
 * Adapts one target object to many callback interfaces: each override casts [target] to the type
 * that override expects and forwards the call, so a wrong pairing of target and interface throws
 * ClassCastException only when the call arrives. Any [kind] value that no branch names falls
 * through to the else branch. The instance holds no state beyond its two fields.
 */
package app.core

import androidx.core.content.ContextCompat

import android.net.Uri
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.applovin.exoplayer2.e.a_2
import com.artifex.sonui.editor.SODataLeakHandlers
import com.artifex.sonui.phoenix.pdf.SelectImageDialog
import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fendatec.wordoffice.business.splash.SplashActivity.ConfigFetchCoroutine
import com.office.word.editer.document.pdf.reader.R
import java.util.concurrent.CountDownLatch

// Shared callback object; [kind] selects the behaviour where one method serves several callers.
class MultiCallback2(@JvmField val target: Any, @JvmField val kind: Int) :
    com.applovin.exoplayer2.l.p.a<Any?>,
    a_2.d,
    com.applovin.exoplayer2.m.m.b.a,
    g5,
    SODataLeakHandlers.GetImageListener,
    oa4.a<Any?>,
    pd2.b<Any?>,
    pd2.a<Any?>,
    v91,
    p3<Any?>,
    Continuation<Any?, Any?>,
    com.google.android.material.tabs.d.b,
    OnCompleteListener<Any?> {

    /**
     * Target is unused here; o must be the listener type or the cast throws.
     */
    override fun a(o: Any?, ee: ee1) {
        val listener = o as com.google.android.exoplayer2.x.c
        listener.W(com.google.android.exoplayer2.x.b(ee))
    }

    /**
     * The view argument is ignored.
     */
    override fun b(view: View): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }

    /**
     * Builds the tab's custom view from item_tab_layout, inflated with no parent, and sets its
     * first child's text to the adapter title at position.
     */
    override fun c(tab: TabLayout.g, position: Int) {
        val fragment = target as TabListFragment
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_tab_layout, null)
        val group = view as ViewGroup
        val title = group.getChildAt(0) as TextView
        title.text = fragment.listFragmentAdapter.titles[position] as String
        // Only the tab at position 0 gets the blue text color, and only while the fragment has a
        // context.
        if (position == 0) {
            val context = fragment.context
            if (context != null) {
                (group.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(context, R.color.blue))
            }
        }
        tab.a_5 = view
        tab.a_6?.d()
    }

    /**
     * Kind 4 hands the picked Uri, which may be null, to the dialog; every other kind treats o as
     * the permission result for the image picker.
     */
    override fun e(o: Any?) {
        when (kind) {
            4 -> SelectImageDialog.A0(target as SelectImageDialog, o as Uri?)
            else -> {
                val fragment = target as ImagePickerFragment
                val isGranted = o as Boolean
                // A denial logs an error and cancels through the interaction listener instead of
                // continuing.
                if (isGranted) {
                    Log.d("ImagePicker", "Write External permission granted")
                    fragment.onPermissionGranted()
                } else {
                    Log.e("ImagePicker", "Permission not granted")
                    fragment.interactionListener.cancel()
                }
            }
        }
    }

    /**
     * Always returns exactly one element, chosen by a check on the target format.
     */
    fun f(): Array<p91> {
        val format = target as com.google.android.exoplayer2.n
        val factory = h94.a
        return arrayOf<p91>(
            if (factory.b(format)) i94(factory.a(format), format)
            else com.google.android.exoplayer2.source.d.b(format)
        )
    }

    /**
     * Kinds 1, 10 and 11 cast both target and o; any other kind ignores target and only casts o.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a.p(
                target as com.applovin.exoplayer2.a.b.a,
                o as com.applovin.exoplayer2.a.b
            )
            10 -> {
                val tracks = target as jh4
                val listener = o as com.google.android.exoplayer2.x.c
                listener.r(tracks)
            }
            11 -> {
                val metadata = target as Metadata
                (o as com.google.android.exoplayer2.x.c).e(metadata)
            }
            else -> (o as s7).c0()
        }
    }

    /**
     * Only a successful task passes a ConfigFetchCoroutine built from the remote config to gb5.F;
     * a failed one does nothing.
     */
    override fun onComplete(task: Task<Any?>) {
        val remoteConfig = target as FirebaseRemoteConfig
        if (task.isSuccessful) {
            gb5.F(u91.l(), jt0.a, ConfigFetchCoroutine(remoteConfig, null), 2)
        }
    }

    /**
     * The uri and map are ignored, so the result depends only on target.
     */
    override fun d(uri: Uri, map: Map<String, List<String>>): Array<p91> {
        return f()
    }

    /**
     * Kind 5 routes to the powerpoint ribbon fragment, every other kind to the word one, each
     * getting the same flag and uri.
     */
    override fun done(z: Boolean, uri: Uri?) {
        when (kind) {
            5 -> DrawInsertRibbonFragment.z0(target as DrawInsertRibbonFragment, z, uri)
            else -> com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment.D0(
                target as com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment,
                z,
                uri
            )
        }
    }

    /**
     * From here on each override is a single cast of target and a forward, with no branching.
     */
    override fun execute(): Any? {
        return (target as a40).h()
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        com.applovin.exoplayer2.m.m.a(target as com.applovin.exoplayer2.m.m, display)
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.c(target as CountDownLatch, task)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as com.applovin.exoplayer2.e.p).a(timeUs)
    }
}
