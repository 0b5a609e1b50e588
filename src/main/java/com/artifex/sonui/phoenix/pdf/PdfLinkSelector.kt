/*
 * Asks the user for a link destination on behalf of a link placement tool and hands it back
 * synchronously. doSelectLink posts a choice dialog to the UI thread, then blocks its own thread
 * on a monitor until a done or cancel path notifies it. It returns "#page=N" for a page, the typed
 * URL for a web link, or null when cancelled. Only one dialog or popup is open at a time: each one
 * pushes its own dismiss action onto a stack, and moving to the next step pops and runs that
 * action first.
 */
package com.artifex.sonui.phoenix.pdf

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.EditText
import app.core.PdfLinkClickListener
import com.artifex.sonui.editor.DocPdfPageView
import com.artifex.sonui.editor.DocPdfView
import com.artifex.sonui.editor.NUIPopupWindow
import com.artifex.sonui.editor.placementtool.LinkPlacementTool
import com.artifex.sonui.phoenix.R
import java.net.MalformedURLException
import java.net.URL
import java.util.Stack

class PdfLinkSelector : LinkPlacementTool.LinkSelector {
    /**
     * Kept from the last doSelectLink so that selectVisiblePage can reach the document view this
     * page belongs to.
     */
    private var mPageView: DocPdfPageView? = null
    private var destination = ""
    /**
     * Written under lock by doCancel and read after the wait, where it chooses null over
     * destination.
     */
    private var canceled = false
    private val lock = Object()
    /**
     * Holds the dismiss action for the UI currently shown; the top entry closes it.
     */
    private val postExecutes = Stack<Runnable>()

    /**
     * A string passes only if java.net.URL parses it and both URLUtil.isValidUrl and the
     * Patterns.WEB_URL regex accept it; a parse failure yields false rather than an exception.
     */
    fun IsValidUrl(urlStr: String?): Boolean
    {
        try {
            URL(urlStr)
            return URLUtil.isValidUrl(urlStr) && Patterns.WEB_URL.matcher(urlStr).matches()
        }
        catch (exception: MalformedURLException) {
            return false
        }
    }

    override fun doSelectLink(pageView: DocPdfPageView): String? {
        mPageView = pageView
        val context = pageView.context
        return executeQueryDialog(context)
    }

    /**
     * Closes the current dialog or popup if the stack holds one, marks the request cancelled, and
     * wakes the thread blocked in executeQueryDialog so that it returns null.
     */
    private fun doCancel() {
        if (postExecutes.size > 0) {
            val r = postExecutes.pop()
            r.run()
        }

        // now let the jobs thread know to continue
        synchronized(lock) {
            canceled = true
            lock.notify()
        }
    }

    override fun cancel() {
        doCancel()
    }

    /**
     * Works like doCancel but leaves canceled false, so the woken thread returns destination.
     */
    private fun done() {
        if (postExecutes.size > 0) {
            val r = postExecutes.pop()
            r.run()
        }

        // now let the jobs thread know to continue
        synchronized(lock) { lock.notify() }
    }

    private fun executePageLink(context: Context) {
        val activity = context as Activity
        val layoutInflater = activity.layoutInflater
        val popupView = layoutInflater.inflate(R.layout.fragment_link_page_guidance, null)
        val popupWindow = NUIPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = false

        val viewRoot = activity.findViewById<View>(android.R.id.content)
        popupWindow.showAtLocation(viewRoot, Gravity.BOTTOM, 0, 0)

        val pageLinkCancelButton = popupView.findViewById<View>(R.id.link_page_cancel) as Button
        pageLinkCancelButton.setOnClickListener(PdfLinkClickListener(this, 0))
        val pageLinkDoneButton = popupView.findViewById<View>(R.id.link_page_done) as Button
        pageLinkDoneButton.setOnClickListener(PdfLinkClickListener(this, 1))

        // Pushed last so that the next done or cancel pops this popup's dismiss.
        postExecutes.push(Runnable { popupWindow.dismiss() })
    }

    /** The page popup's Done: links to the page that is currently most visible. */
    fun selectVisiblePage() {
        val docView = mPageView!!.docView as DocPdfView
        // Pages are zero-based in the view but one-based in the link, so mostVisiblePage 0 gives
        // "#page=1".
        destination = "#page=" + (docView.mostVisiblePage + 1)
        done()
    }

    /**
     * If this were called on the UI thread, runOnUiThread would run the block at once and the wait
     * below would then block the thread that delivers the button taps.
     */
    private fun executeQueryDialog(context: Context): String? {
        // reset in case this is being reused
        canceled = false
        destination = ""

        val activity = context as Activity
        val layoutInflater = activity.layoutInflater
        // Inflated on the calling thread; only creating and showing the dialog is posted to the UI
        // thread.
        val dialogView = layoutInflater.inflate(R.layout.fragment_link_query_dialog, null)

        // the stuff that needs to be done on the UI thread
        activity.runOnUiThread {
            val builder = AlertDialog.Builder(context)
            builder.setView(dialogView).setCancelable(true)
            val dialog = builder.create()
            dialog.setOnCancelListener { doCancel() }

            (dialogView.findViewById<View>(R.id.link_dialog_choice_page) as Button).setOnClickListener {
                // Closes this choice dialog before the page popup opens; the popup then pushes its
                // own dismiss in its place.
                postExecutes.pop().run()
                executePageLink(context)
            }
            (dialogView.findViewById<View>(R.id.link_dialog_choice_web) as Button).setOnClickListener {
                postExecutes.pop().run()
                executeWebInputDialog(context)
            }
            (dialogView.findViewById<View>(R.id.link_dialog_choice_cancel) as Button).setOnClickListener {
                doCancel()
            }

            dialog.show()
            postExecutes.push(Runnable { dialog.dismiss() })
        }

        try {
            // Blocks until done or doCancel calls notify; an interrupt is only logged and falls
            // through to the same return check.
            synchronized(lock) { lock.wait() }
        } catch (e: InterruptedException) {
            Log.e("LinkSelector", "Interrupt", e)
        }

        // the task is complete, return the text value
        // (this will be the actual destination, or null if the task was cancelled)

        return if (canceled) {
            null
        } else destination

    }


    private fun executeWebInputDialog(context: Context) {
        // we need an AlertDialog for this
        val activity = context as Activity
        val layoutInflater = activity.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.fragment_link_web_input_dialog, null)

        // a bit of setting up (can be done on non-UI thread)
        val items = dialogView.findViewById<View>(R.id.link_dialog_web_input) as EditText
        // Prefills the scheme and puts the cursor after its seven characters, so typing continues
        // the URL.
        items.setText("http://")
        items.setSelection(7)
        items.requestFocus()

        // the stuff that needs to be done on the UI thread
        activity.runOnUiThread {
            val builder = AlertDialog.Builder(context)
            builder.setView(dialogView).setCancelable(true)
            val dialog = builder.create()
            // Back or an outside tap cancels the whole request, not just this dialog.
            dialog.setOnCancelListener { doCancel() }

            val okBtn = dialogView.findViewById<Button>(R.id.web_dialog_ok)!!
            // OK starts disabled; only the watcher below enables it, after an edit that passes
            // IsValidUrl.
            setButtonEnable(okBtn, false)
            okBtn.setOnClickListener {
                // The text is read before the dismiss runs, then stored as destination, and done
                // wakes the waiting thread.
                val text = items.text.toString()
                postExecutes.pop().run()
                setDestination(text)
                done()
            }
            (dialogView.findViewById<View>(R.id.web_dialog_cancel) as Button).setOnClickListener {
                postExecutes.pop().run()
                doCancel()
            }

            // only allow OK while the entered text is a valid URL
            items.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setButtonEnable(okBtn, IsValidUrl(items.text.toString()))
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            })

            dialog.show()
            postExecutes.push(Runnable { dialog.dismiss() })
        }
    }

    internal fun setButtonEnable(button: Button, enabled: Boolean) {
        button.isEnabled = enabled
        // Disabled buttons are drawn at quarter opacity.
        button.alpha = if (enabled) 1f else 0.25f
    }

    private fun setDestination(destination: String) {
        this.destination = destination
    }

}
