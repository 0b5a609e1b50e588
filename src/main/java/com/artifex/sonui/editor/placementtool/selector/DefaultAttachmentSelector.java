/*
 * Lets a caller pick content of any type and blocks the calling thread until a result is stored.
 * doSelectAttachment launches the picker and then waits on this object's monitor.
 * onAttachmentSelected takes the same monitor, stores the Uri and calls notify, which lets the
 * waiting call return that Uri.
 */
package com.artifex.sonui.editor.placementtool.selector;

import android.net.Uri;
import android.util.Log;

import app.core.ListenerDispatcher;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.editor.placementtool.AttachmentPlacementTool;

import java.util.concurrent.atomic.AtomicReference;

public class DefaultAttachmentSelector implements AttachmentPlacementTool.AttachmentSelector {

    private final AtomicReference<Uri> uriRef = new AtomicReference<>();

    @Override
    public synchronized Uri doSelectAttachment(DocPdfPageView pageView) {

         // Cleared first so that a Uri from an earlier pick is never returned.
         uriRef.set(null);

        Utilities.launchGetContents("*/*", new ListenerDispatcher(this, 3));


        try {
            wait();
        } catch (InterruptedException e) {
            Log.e("AttachmentSelector", "Interrupt", e);
        }

        return uriRef.get();
    }

    // Stores the picked content and wakes the thread waiting in doSelectAttachment.
    public static void onAttachmentSelected(DefaultAttachmentSelector selector, Uri uri) {
        synchronized (selector) {
            selector.uriRef.set(uri);
            selector.notify();
        }
    }

    @Override
    public void cancel() {

    }
}
