/*
 * Robolectric tests that attach the recognition result fragment to a bare FragmentActivity with a
 * list of texts, then check its pager, its page indicator and its copy action. showResult builds
 * the argument bundle, commits the fragment at once and drains the main looper, so each test
 * starts from a laid-out view binding. Each test then changes the page or clicks, idles the looper
 * again and asserts on the result.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import com.office.word.editer.document.pdf.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/** The text recognition result screen: one page per recognized text, and its premium-only actions. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognizeResultTest {

    /**
     * Each vararg text becomes one entry of the "result" list, in the order given. "edit" is
     * always false and "fileName" always empty here.
     */
    private static TextRecognizeResultFragment showResult(String... texts) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        args.putString("fileName", "");
        args.putStringArrayList("result", new ArrayList<>(Arrays.asList(texts)));
        TextRecognizeResultFragment fragment = new TextRecognizeResultFragment();
        fragment.setArguments(args);
        // commitNow runs the add before it returns. Idling the main looper then runs anything the
        // fragment posted during setup, so the binding is ready when the caller reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, null).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Each text gets its own page; an empty one shows the "cannot recognize" placeholder. */
    @Test
    public void showsOnePagePerRecognizedText() {
        // Two texts give two pages, and the second, empty one is the page checked for the
        // placeholder. The indicator reads index plus one over the count, so index 0 of 2 shows
        // "1/2".
        TextRecognizeResultFragment fragment = showResult("first page", "");
        FragmentTextRecognizeResultBinding binding = fragment.binding;
        assertEquals(2, binding.vpResult.getAdapter().getItemCount());
        assertEquals("1/2", binding.tvIndicator.getText().toString());

        // With smoothScroll false the pager jumps straight to index 1, and the idle lets the
        // switch and the indicator update settle.
        binding.vpResult.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", binding.tvIndicator.getText().toString());
        PreviewPageFragment emptyPage = null;
        // Pages are child fragments of the result fragment. The empty page is found by its "data"
        // argument rather than by its place in the child list.
        for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if ("".equals(child.getArguments().getString("data"))) {
                emptyPage = (PreviewPageFragment) child;
            }
        }
        // The empty page's edit text shows the cannot_reg_text string instead of its empty data.
        assertEquals(fragment.getString(R.string.cannot_reg_text), emptyPage.binding.editText.getText().toString());
    }

    /** Without a purchase, copy puts nothing on the clipboard. */
    @Test
    public void copyNeedsPurchase() {
        // No purchase is set up, so the click takes the not-purchased path, and the application's
        // clipboard must still have no primary clip afterwards.
        TextRecognizeResultFragment fragment = showResult("some text");
        fragment.binding.lnCopy.performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }
}
