/*
 * Asks the user for a link destination and returns it to a caller that blocks until the choice is
 * made; the destination is either a page of the open document or a web address. doSelectLink shows
 * a query dialog on the UI thread and then waits on this object's monitor. UI callbacks end the
 * wait through done, which keeps the destination, or through doCancel, which marks the choice
 * canceled. Each dialog or popup pushes a runnable holding it onto postExecutes, and moving
 * between steps pops and runs the top entry before opening the next window.
 */
package com.artifex.sonui.editor.placementtool.selector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.core.ClickDispatcher;
import app.core.ClickRouter;
import app.core.DialogClickDispatcher;
import app.core.DispatchRunnable2;
import app.core.FragmentClickListener;
import app.core.IndexedClickListener;
import app.core.PostExecuteRunnable;
import app.core.TaskRunnable3;
import app.core.UiThreadTask;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.DocPdfView;
import com.artifex.sonui.editor.NUIPopupWindow;
import com.artifex.sonui.editor.R;
import com.artifex.sonui.editor.placementtool.LinkPlacementTool;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Stack;

public class DefaultLinkSelector implements LinkPlacementTool.LinkSelector {

    private DocPdfPageView mPageView;
    /**
     * Holds one runnable per open dialog or popup, pushed right after that window is shown, so the
     * top entry belongs to the window now on screen.
     */
    private Stack<Runnable> postExecutes = new Stack<>();

    /**
     * Set by doCancel and read after the wait in executeQueryDialog, where true makes the result
     * null.
     */
    private boolean canceled;

    private String destination;
    private void setDestination(String path) {
        destination = path;
    }

    private String executeQueryDialog(Context context) {

        // Both are reset on every call so that a cancel or destination from an earlier selection
        // does not leak into this one.
        canceled = false;
        destination = "";

        View v = ((Activity)(context)).getLayoutInflater().inflate(R.layout.sodk_editor_link_query_dialog, null);

        ((Activity)(context)).runOnUiThread(new TaskRunnable3(this, 4, context, v));

        try {
            synchronized (this) {
                // The calling thread sleeps here until done or doCancel calls notify under the
                // same monitor.
                wait();
            }
        } catch (InterruptedException e) {
            Log.e("LinkSelector", "Interrupt", e);
        }

        if (canceled) {
            return null;
        }

        return destination;
    }

    private void executeWebInputDialog(Context context) {



        View view = ((Activity)(context)).getLayoutInflater().inflate(R.layout.sodk_editor_link_web_input_dialog, null);
        EditText editText = view.findViewById(R.id.sodk_editor_link_dialog_web_input);

        ((Activity)(context)).runOnUiThread(new UiThreadTask(this, context, view, editText, 2));

    }

    private void executePageLink(Context context) {

        View v = ((Activity)(context)).getLayoutInflater().inflate(R.layout.sodk_editor_link_page_guidance, null);
        NUIPopupWindow popupWindow = new NUIPopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        Activity activity = (Activity) context;
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        Button cancel = v.findViewById(R.id.sodk_editor_link_page_cancel);
        Button done = v.findViewById(R.id.sodk_editor_link_page_done);
        cancel.setOnClickListener(new ClickDispatcher(this, 0));
        done.setOnClickListener(new ClickRouter(this, 0));

        // Pushed so that the next done or doCancel pops this popup's runnable before ending the
        // wait.
        postExecutes.push(new DispatchRunnable2(popupWindow, 8));
    }

    @Override
    public String doSelectLink(DocPdfPageView pageView) {

        this.mPageView = pageView;

        return executeQueryDialog(pageView.getContext());
    }

    @Override
    public void cancel() {

        doCancel();
    }

    private void doCancel() {

        // The size check lets cancel arrive before any window has been pushed, or after the stack
        // has been emptied.
        if (postExecutes.size() > 0) {

            Runnable runnable = postExecutes.pop();
            runnable.run();
        }
        synchronized (this) {

            // canceled is written inside the lock before notify, so the woken thread sees it when
            // its wait returns.
            canceled = true;
            notify();
        }
    }

    private void done() {

        if (postExecutes.size() > 0) {

            Runnable runnable = postExecutes.pop();
            runnable.run();
        }
        synchronized (this) {

            // Unlike doCancel, this leaves canceled false, so executeQueryDialog returns whatever
            // destination holds.
            notify();
        }
    }

    public static void selectCurrentPage(DefaultLinkSelector selector, View v) {

        // getMostVisiblePage is zero-based while the link is one-based, so page 0 becomes
        // "#page=1".
        int page = ((DocPdfView)(selector.mPageView.getDocView())).getMostVisiblePage();
        selector.destination = "#page=" + (page + 1);

        selector.done();
    }

    public static void cancelPageLink(DefaultLinkSelector selector, View v) {
        selector.doCancel();
    }

    public static void reopenPageLink(DefaultLinkSelector selector, Context context, View v) {
        // Pops without a size check, so it relies on the query dialog's runnable still being on
        // the stack; an empty stack throws EmptyStackException.
        Runnable runnable = selector.postExecutes.pop();
        runnable.run();

        selector.executePageLink(context);
    }

    public static void cancelFromButton(DefaultLinkSelector selector, View v) {
        selector.doCancel();
    }

    public static void reopenWebInput(DefaultLinkSelector selector, Context context, View v) {
        Runnable runnable = selector.postExecutes.pop();
        runnable.run();

        selector.executeWebInputDialog(context);
    }

    public static void confirmWebLink(DefaultLinkSelector selector, EditText editText, DialogInterface dialog, int which) {

        String url = editText.getText().toString();
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null || scheme.isEmpty()) {
                throw new URISyntaxException(url, "can't recognize scheme from URI.");
            }
        } catch (URISyntaxException uriSyntaxException) {
            Log.e("LinkSelector", "Link url invalid. URI have syntax error.", uriSyntaxException);
            // Invalid input ends the whole selection as canceled, so doSelectLink returns null
            // instead of reopening the input.
            selector.doCancel();
            return;
        }
        selector.setDestination(url);
        selector.done();
    }

    public static void buildQueryDialog(DefaultLinkSelector selector, Context context, View v) {

        AlertDialog.Builder queryBuilder = new AlertDialog.Builder(context);
        queryBuilder.setView(v).setCancelable(true);

        AlertDialog dialog = queryBuilder.create();
        // A back press or an outside touch cancels the dialog; without this listener the thread in
        // executeQueryDialog would stay waiting.
        dialog.setOnCancelListener(di -> selector.doCancel());


        Button linkToPage = v.findViewById(R.id.sodk_editor_link_dialog_choice_page);
        Button linkToWeb= v.findViewById(R.id.sodk_editor_link_dialog_choice_web);
        Button cancel = v.findViewById(R.id.sodk_editor_link_dialog_choice_cancel);
        // Choosing a page link goes through DispatchClickListener kind 1, which calls
        // reopenPageLink to replace this dialog with the page guidance popup.
        linkToPage.setOnClickListener(new DispatchClickListener(1, selector, context));
        linkToWeb.setOnClickListener(new IndexedClickListener(0, selector, context));
        cancel.setOnClickListener(new FragmentClickListener(selector, 0));

        dialog.show();
        // Pushed after show so that the next step can pop it when leaving this dialog.
        selector.postExecutes.push(new PostExecuteRunnable(dialog, 0));
    }

    public static void buildWebInputDialog(DefaultLinkSelector selector, Context context, View v, EditText editText) {
        AlertDialog.Builder webInputDialog = new AlertDialog.Builder(context);
        webInputDialog.setView(v).setCancelable(true)
                .setPositiveButton("OK", new DialogClickDispatcher(1, selector, editText))
                .setNegativeButton("Cancel", (d, which) -> selector.doCancel());

        Dialog dialog = webInputDialog.create();
        dialog.setOnCancelListener(d -> selector.doCancel());
        dialog.show();
        selector.postExecutes.push(new DispatchRunnable2(dialog, 9));
    }

    public static void dismissPopup(NUIPopupWindow popupWindow) {
        popupWindow.dismiss();
    }
}
