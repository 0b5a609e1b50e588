// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentView): a plain document view that opens the file
// (PDFBox / POI through SODoc), shows each page's text, searches it, keeps the edits and saves.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.artifex.solib.ConfigOptions;
import com.artifex.solib.SODoc;
import com.artifex.solib.SODocSaveListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentView extends NUIView {

    public interface OnSaveListener {
        void done(boolean saved);
    }

    /** Told when a save ends: result 0 saved, else failed with errorCode; path is where it went. */
    public interface SaveResultListener {
        void onComplete(int result, int errorCode, String path);
    }

    public interface ChangePageListener {
        void onPage(int page);
    }

    public interface EnumeratePdfTocListener {
        void nextTocEntry(int handle, int parentHandle, int page, String label, String url, float x, float y);

        void done();
    }

    protected SODoc mDoc;
    protected File mFile;
    protected ConfigOptions mConfigOptions;
    protected Object mDataLeakHandler;
    protected DocumentListener mDocumentListener;
    protected ChangePageListener mPageChangeListener;
    protected NUIDocView.GoBackHandler mGoBackHandler;
    protected Runnable mOnUpdateUI;
    protected NUIDocView.SigningHandler mSigningHandler;
    protected boolean mShowLegacyUI = true;
    protected boolean mUseLifecycle = true;
    protected boolean mDocCompleted;
    protected int mCurrentPage;
    protected boolean mPageListVisible;
    protected boolean mKeyboardVisible;
    protected String mAuthor = "";
    protected final List<String> mDeleteOnClose = new ArrayList<>();
    protected String mLastSearch;
    protected int mSearchHit = -1;
    /** Document states: the last is the current one; undo steps back through them. */
    protected final List<byte[]> mUndo = new ArrayList<>();
    protected final List<byte[]> mRedo = new ArrayList<>();
    protected final LinearLayout mPages;
    protected final ScrollView mScroll;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DocumentView(Context context) {
        this(context, null);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroll = new ScrollView(context);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        mScroll.addView(mPages);
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // An editor takes the focus on a phone's touch screen too (Show keyboard), and the UI hears when the focus
        // comes into the view or leaves it (Paste needs it).
        setFocusableInTouchMode(true);
        getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> {
            if (hasFocus() != mHadFocus) { mHadFocus = !mHadFocus; updateUI(); }
        });
    }

    private boolean mHadFocus;

    // ---- setup ----

    public void setDocConfigOptions(ConfigOptions options) { mConfigOptions = options; }

    public ConfigOptions getConfigOptions() {
        return mConfigOptions != null ? mConfigOptions : com.artifex.solib.ArDkLib.getAppConfigOptions();
    }

    public void setDocDataLeakHandler(Object handler) { mDataLeakHandler = handler; }

    public void setDocumentListener(DocumentListener listener) { mDocumentListener = listener; }

    public void setPageChangeListener(ChangePageListener listener) { mPageChangeListener = listener; }

    public void setGoBackHandler(NUIDocView.GoBackHandler handler) { mGoBackHandler = handler; }

    public void setOnUpdateUI(Runnable r) { mOnUpdateUI = r; }

    public void setShowLegacyUI(boolean show) { mShowLegacyUI = show; }

    public void setUseLifecycle(boolean use) { mUseLifecycle = use; }

    public boolean getUseLifecycle() { return mUseLifecycle; }

    public void setSigningHandler(NUIDocView.SigningHandler handler) { mSigningHandler = handler; }

    public NUIDocView.SigningHandler getSigningHandler() { return mSigningHandler; }

    // ---- opening ----

    /** Opens the file the URI names; listeners hear of pages, a password request, completion. */
    public void start(Uri uri, int page, boolean showUI, boolean isTemplate) {
        start(uri, page, showUI);
    }

    public void start(Uri uri, int page, boolean showUI) {
        mCurrentPage = page;
        mFile = uri == null || uri.getPath() == null ? null : new File(uri.getPath());
        mHandler.post(() -> load(null));
    }

    public void start(Uri uri, boolean isTemplate) {
        start(uri, 0, true, isTemplate);
    }

    public void start(SODocSession session, Object viewingState, String foreignData) {
        mFile = new File(session.getUserPath());
        mDoc = session.getDoc();
        mHandler.post(() -> { if (mDoc == null) load(null); else loaded(); });
    }

    public void start(SOFileState state, Object viewingState) {
        mFile = new File(state.getOpenedPath());
        mHandler.post(() -> load(null));
    }

    /** Opens the document again from path (after a signed copy was written there). */
    public void reload(String path) {
        if (mDoc != null) mDoc.close();
        mDoc = null;
        mFile = new File(path);
        load(null);
    }

    public void providePassword(String password) {
        load(password);
    }

    protected void load(String password) {
        if (mFile == null) {
            onLoadError("No file");
            return;
        }
        try {
            mDoc = SODoc.open(mFile, password);
        } catch (Throwable e) {
            if (SODoc.isPasswordError(e)) {
                if (mDocumentListener != null) mDocumentListener.onPasswordRequired();
            } else {
                onLoadError(e.getMessage());
            }
            return;
        }
        loaded();
    }

    protected void onLoadError(String message) {
        mPages.removeAllViews();
        TextView tv = new TextView(getContext());
        tv.setText("Cannot open " + (mFile == null ? "" : mFile.getName()) + (message == null ? "" : ": " + message));
        mPages.addView(tv);
        if (mDocStateListener != null) mDocStateListener.docLoaded();
    }

    protected void loaded() {
        mUndo.clear();
        mRedo.clear();
        if (mDoc.getKind() != SODoc.Kind.PDF || !mDoc.getPdDocument().isEncrypted()) mUndo.add(mDoc.snapshot());
        renderPages();
        int n = mDoc.getNumPages();
        if (mDocumentListener != null) {
            for (int i = 0; i < n; i++) mDocumentListener.onPageLoaded(i);
        }
        mDocCompleted = true;
        if (mDocumentListener != null) mDocumentListener.onDocCompleted();
        if (mDocStateListener != null) mDocStateListener.docLoaded();
        if (mCurrentPage > 0) goToPage(mCurrentPage);
        else if (mPageChangeListener != null) mPageChangeListener.onPage(0);
        updateUI();
    }

    /** One text block per page: its page number and its text. */
    protected void renderPages() {
        // In this stub each page is shown only as a block of its extracted text, with no page
        // graphics, unlike the SDK's view, which draws the rendered pages.
        mPages.removeAllViews();
        if (mDoc == null) return;
        for (int i = 0; i < mDoc.getNumPages(); i++) {
            TextView tv = new TextView(getContext());
            tv.setTag(i);
            tv.setPadding(16, 16, 16, 16);
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.BLACK);
            tv.setText(mDoc.getPageText(i));
            final int page = i;
            tv.setOnTouchListener((v, e) -> {
                if (e.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) { mTapX = e.getX(); mTapY = e.getY(); }
                return false;
            });
            tv.setOnClickListener(v -> {
                mCurrentPage = page;
                if (mPageChangeListener != null) mPageChangeListener.onPage(page);
                onPageTap(mTapX, mTapY);
            });
            mPages.addView(tv);
        }
    }

    /** Where the last touch on a page went down, in that page's coordinates. */
    private float mTapX, mTapY;

    /** A tap at (x, y) on the current page; the PDF view places what its mode says there. */
    protected void onPageTap(float x, float y) {}

    protected void updateUI() {
        if (mOnUpdateUI != null) mOnUpdateUI.run();
    }

    /** After an edit (what names it): keep the new state for undo, redraw the pages and tell the UI. */
    protected void afterEdit(String what) {
        if (what != null && !mUndo.isEmpty()) {
            mUndo.add(mDoc.snapshot());
            mRedo.clear();
        }
        renderPages();
        updateUI();
    }

    public SODoc getDoc() { return mDoc; }

    public boolean isDocumentLoaded() { return mDoc != null && mDocCompleted; }

    public String getPath() { return mFile == null ? null : mFile.getPath(); }

    public int getPageCount() { return mDoc == null ? 0 : mDoc.getNumPages(); }

    public int getCurrentPage() { return mCurrentPage; }

    public String getPageText(int page) { return mDoc == null ? "" : mDoc.getPageText(page); }

    public void goToPage(int page) {
        if (mDoc == null || page < 0 || page >= getPageCount()) return;
        if (page != mCurrentPage) {
            while (mHistory.size() > mHistoryPos + 1) mHistory.remove(mHistory.size() - 1);
            if (mHistory.isEmpty()) mHistory.add(mCurrentPage);
            mHistory.add(page);
            mHistoryPos = mHistory.size() - 1;
        }
        showPage(page);
    }

    /** Pages visited through goToPage; historyPrevious/historyNext move through them. */
    protected final List<Integer> mHistory = new ArrayList<>();
    protected int mHistoryPos = -1;

    public boolean hasPreviousHistory() { return mHistoryPos > 0; }

    public boolean hasNextHistory() { return mHistoryPos >= 0 && mHistoryPos < mHistory.size() - 1; }

    public void historyPrevious() { if (hasPreviousHistory()) showPage(mHistory.get(--mHistoryPos)); }

    public void historyNext() { if (hasNextHistory()) showPage(mHistory.get(++mHistoryPos)); }

    private void showPage(int page) {
        if (mDoc == null || page < 0 || page >= getPageCount()) return;
        mCurrentPage = page;
        View v = mPages.getChildAt(page);
        if (v != null) mScroll.scrollTo(0, v.getTop());
        if (mPageChangeListener != null) mPageChangeListener.onPage(page);
    }

    public void firstPage() { goToPage(0); }

    public void lastPage() { goToPage(getPageCount() - 1); }

    public int getMostVisiblePage() { return mCurrentPage; }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { finish(); }

    public void finish() {
        if (mDoc != null) mDoc.close();
        for (String p : mDeleteOnClose) new File(p).delete();
        mDeleteOnClose.clear();
    }

    public void addDeleteOnClose(String path) { mDeleteOnClose.add(path); }

    public boolean isKeyboardVisible() { return mKeyboardVisible; }

    public boolean isPageListVisible() { return mPageListVisible; }

    public void showPageList() { mPageListVisible = true; }

    public void hidePageList() { mPageListVisible = false; }

    public boolean onBackPressed() {
        return mGoBackHandler != null && mGoBackHandler.handleGoBack();
    }

    // ---- search ----

    /** Finds the next hit after the current one (wrapping); selects it and shows its page. */
    public boolean searchForward(String text) {
        return search(text, true);
    }

    public boolean searchBackward(String text) {
        return search(text, false);
    }

    protected boolean search(String text, boolean forward) {
        if (mDoc == null) return false;
        List<int[]> hits = mDoc.findAll(text);
        if (hits.isEmpty()) {
            mSearchHit = -1;
            return false;
        }
        if (!text.equals(mLastSearch)) {
            mLastSearch = text;
            mSearchHit = forward ? 0 : hits.size() - 1;
        } else {
            mSearchHit = forward ? (mSearchHit + 1) % hits.size() : (mSearchHit - 1 + hits.size()) % hits.size();
        }
        int[] hit = hits.get(mSearchHit);
        mDoc.selectAt(hit[0], hit[1], text.length());
        goToPage(hit[0]);
        updateUI();
        return true;
    }

    /** The page and offset of the selected search hit, or null. */
    public int[] getSearchHit() {
        if (mDoc == null || mLastSearch == null || mSearchHit < 0) return null;
        List<int[]> hits = mDoc.findAll(mLastSearch);
        return mSearchHit < hits.size() ? hits.get(mSearchHit) : null;
    }

    public void setSearchStart() { mSearchHit = -1; mLastSearch = null; }

    // ---- selection ----

    public String getSelectionAsText() { return mDoc == null ? null : mDoc.getSelectionAsText(); }

    public String getSelectedText() { return getSelectionAsText(); }

    public boolean isSelectionActive() { return mDoc != null && mDoc.hasSelection(); }

    public boolean isSelectionCaret() { return false; }

    public boolean canDeleteSelection() {
        return isSelectionActive() && getConfigOptions() != null && getConfigOptions().isEditingEnabled();
    }

    public boolean canCopySelection() { return isSelectionActive(); }

    public boolean isAlterableTextSelection() { return isSelectionActive(); }

    public boolean isSelectionAlterableTextSelection() { return isAlterableTextSelection(); }

    public void clearSelection() { if (mDoc != null) mDoc.clearSelection(); updateUI(); }

    public void deleteSelection() { selectionDelete(); }

    public void selectionDelete() {
        if (mDoc == null || !mDoc.hasSelection()) return;
        mDoc.deleteSelection();
        afterEdit("delete");
    }

    /**
     * This stub always returns null, so callers never get an on-screen rectangle for a selection,
     * unlike the SDK's view, which reports where the selection lies.
     */
    public Rect getSelectionRect() { return null; }

    // ---- undo ----

    public boolean canUndo() { return mUndo.size() > 1; }

    public boolean canRedo() { return !mRedo.isEmpty(); }

    /** Puts the document back to the state before the last edit. */
    public void undo() {
        if (!canUndo()) return;
        mRedo.add(mUndo.remove(mUndo.size() - 1));
        mDoc.restore(mUndo.get(mUndo.size() - 1));
        renderPages();
        updateUI();
    }

    public void redo() {
        if (!canRedo()) return;
        byte[] state = mRedo.remove(mRedo.size() - 1);
        mUndo.add(state);
        mDoc.restore(state);
        renderPages();
        updateUI();
    }

    // ---- saving ----

    public boolean isDocumentModified() { return mDoc != null && mDoc.getHasBeenModified(); }

    public boolean isDocModified() { return isDocumentModified(); }

    public boolean hasBeenModified() { return isDocumentModified(); }

    /** Saves over the opened file. */
    public void save() {
        save((OnSaveListener) null);
    }

    public void save(OnSaveListener listener) {
        if (mDoc == null || mFile == null) {
            if (listener != null) listener.done(false);
            return;
        }
        mDoc.saveTo(mFile.getPath(), (result, err) -> {
            updateUI();
            if (listener != null) listener.done(result == 0);
        });
    }

    public void save(SaveResultListener listener) {
        if (mDoc == null || mFile == null) {
            if (listener != null) listener.onComplete(1, 1, null);
            return;
        }
        String path = mFile.getPath();
        mDoc.saveTo(path, (result, err) -> {
            updateUI();
            if (listener != null) listener.onComplete(result, err, path);
        });
    }

    public void saveTo(String path, SODocSaveListener listener) {
        if (mDoc == null) {
            if (listener != null) listener.onComplete(1, 1);
            return;
        }
        mDoc.saveTo(path, listener);
    }

    /** Save As: writes to path, and the view goes on with that file. */
    public void saveAs(String path, SODocSaveListener listener) {
        saveTo(path, (result, err) -> {
            if (result == 0) {
                mFile = new File(path);
                mDoc.setModified(false);
            }
            if (listener != null) listener.onComplete(result, err);
        });
    }

    /** Exports as "pdf" or "txt". */
    public void exportTo(String path, String format, SODocSaveListener listener) {
        if (mDoc == null) {
            if (listener != null) listener.onComplete(1, 1);
            return;
        }
        if ("pdf".equalsIgnoreCase(format)) {
            mDoc.exportToPdf(path, listener);
            return;
        }
        int result = 0;
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < getPageCount(); i++) sb.append(mDoc.getPageText(i));
            java.nio.file.Files.write(new File(path).toPath(), sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            result = 1;
        }
        if (listener != null) listener.onComplete(result, result);
    }

    /**
     * This overload has an empty body in this stub, so nothing is printed, unlike the SDK's view,
     * which starts printing the document.
     */
    public void print() {}

    /** Prints by writing the document as a PDF named saveAs into the app's cache; done runs after. */
    public void print(String saveAs, Runnable done) {
        File out = new File(getContext().getCacheDir(), saveAs);
        exportTo(out.getPath(), "pdf", (result, err) -> { if (done != null) done.run(); });
    }

    /** Opens the current file again. */
    public void reload() { if (mFile != null) reload(mFile.getPath()); }

    public boolean canRemoveRedaction() { return false; }

    public void redactRemove() {}

    public boolean shouldConfigureSaveAsPDFButton() {
        return getConfigOptions() != null && getConfigOptions().isSaveAsPdfEnabled();
    }

    public boolean shouldConfigureExportPdfAsButton() {
        return getConfigOptions() != null && getConfigOptions().isPdfExportAsEnabled();
    }

    public boolean shouldConfigureShareAsPDFButton() {
        return getConfigOptions() != null && getConfigOptions().isShareAsPDFEnabled();
    }

    // ---- author, modes shared by PDF and Office views ----

    public void setAuthor(String author) { mAuthor = author; }

    public String getAuthor() { return mAuthor; }

    public String getPersistedAuthor() { return mAuthor; }

    protected boolean mDrawMode;
    protected boolean mNoteMode;
    protected int mLineColor = Color.RED;
    protected float mLineThickness = 4f;

    public boolean isDrawModeOn() { return mDrawMode; }

    public void setDrawModeOn() { mDrawMode = true; }

    public void setDrawModeOn(DocView.AnnotMode mode) { mDrawMode = mode != null && mode != DocView.AnnotMode.NONE; }

    public void addOnGlobalLayoutListener(android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setDrawModeOff() { mDrawMode = false; }

    public boolean isNoteModeOn() { return mNoteMode; }

    public void setNoteModeOn() { mNoteMode = true; }

    public void setNoteModeOff() { mNoteMode = false; }

    public int getLineColor() { return mLineColor; }

    public void setLineColor(int color) { mLineColor = color; }

    public float getLineThickness() { return mLineThickness; }

    public void setLineThickness(float t) { mLineThickness = t; }

    public boolean docSupportsDrawing() { return mDoc != null && mDoc.getKind() == SODoc.Kind.PDF; }

    public boolean isTOCEnabled() { return mDoc != null && mDoc.getKind() == SODoc.Kind.PDF; }

    /**
     * This stub calls done at once and never calls nextTocEntry, even for a PDF where isTOCEnabled
     * is true, unlike the SDK's view, which reports each table-of-contents entry before done.
     */
    public void enumeratePdfToc(EnumeratePdfTocListener listener) { listener.done(); }

    /** A field whose text (a search term) the view reads; it is kept out of autofill. */
    public void declareSecureEdit(View view) {
        if (view != null) view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    public boolean hasReflow() { return false; }

    protected int mFlowMode;

    /** 1 while the text is reflowed, 0 otherwise. */
    public int getFlowMode() { return mFlowMode; }

    public void setFlowModeNormal() { mFlowMode = 0; }

    public void setFlowModeReflow() { if (hasReflow()) mFlowMode = 1; }

    /**
     * This stub has an empty body: the view stays as it is and onExit is never run, unlike the
     * SDK's view, which enters full screen and runs onExit when it leaves.
     */
    public void enterFullScreen(Runnable onExit) {}

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity))
            c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
