/*
 * Opens documents in the editor under a 360x640 dp mdpi configuration with native graphics, and
 * checks what fits in that window. For each tool tab, it lays out the decor view at 360x640 and
 * requires the toolbar, document and tab panel to stack in order. Every visible clickable view in
 * the tab must also have room once scrolled to. Another test draws the word shortcut bar to a
 * bitmap to check that each button still stands out after its popup closes. A third selects,
 * presses edit buttons, saves, and reads the paragraph order back from the file.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

/** The editor on a phone-sized window: its toolbar row, the document and the tool panel share it, and each tab's buttons fit or scroll. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneEditorScreenTest {

    @Test
    public void toolbarDocumentAndEveryTabsButtonsHaveRoom() throws Exception {
        File file = EditorScreen.docx("plan.docx", "Quarter plan");
        EditorScreen screen = EditorScreen.open(file);
        ActivityEditDocumentBinding editor = screen.editor.binding;
        FragmentList<BaseFragment<?>> tabs = screen.editor.toolPagerAdapter;
        // screen.tab selects each tab by its title before that tab's page is checked.
        for (int i = 0; i < tabs.getItemCount(); i++) {
            View page = screen.tab(tabs.getTitle(i)).requireView();
            // Layout is redone after each tab switch, so the rects below reflect the current tab.
            layOut(screen);
            Rect toolbar = onWindow(editor.tvToolbarName);
            // Only checked for room; their rects are not compared.
            onWindow(editor.btnToolbarBack);
            onWindow(editor.btnToolbarEdit);
            Rect document = onWindow(screen.editor.documentView);
            Rect panel = onWindow(editor.editDocumentBinding.tabLayout);
            // The toolbar ends above the document, the document ends above the tab panel, and the
            // document keeps more than 100 px of height.
            assertTrue(toolbar.bottom <= document.top && document.bottom <= panel.top && document.height() > 100);
            for (View button : buttons(page, new java.util.ArrayList<>())) {
                // immediate is true, so scrolling parents bring the whole button into view at
                // once; a button that only scrolls into reach still passes onWindow.
                button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
                onWindow(button);
            }
        }
    }

    @Test
    public void wordShortcutButtonsShowAfterTheirPopupsClose() throws Exception {
        EditorScreen screen = EditorScreen.open(EditorScreen.docx("note.docx", "Short note"));
        WordEditorFragment word = (WordEditorFragment) screen.editor;
        LayoutReadShortWordBinding bar = word.binding.editDocumentBinding.altTint;
        for (View button : new View[] {bar.btnShortFont, bar.btnShortTextFormat, bar.btnShortFontBgColor, bar.btnShortFontColor, bar.btnShortAlignment}) {
            button.performClick();
            // Closes the popup the click just opened, so the bar is drawn without it.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            layOut(screen);
            View row = (View) button.getParent();
            // The button's parent row is drawn into a bitmap of the row's size, so button
            // coordinates index it directly.
            Bitmap shot = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
            row.draw(new Canvas(shot));
            // Only the low byte of each ARGB pixel, the blue channel, is compared. The pixel just
            // inside the button's top-left corner is taken as the background. For example,
            // background 0xF0F0F0 gives 240 and a pixel 0x303030 gives 48, a difference of 192.
            int background = shot.getPixel(button.getLeft() + 1, button.getTop() + 1) & 0xFF, shown = 0;
            for (int x = button.getLeft(); x < button.getRight(); x++) {
                for (int y = button.getTop(); y < button.getBottom(); y++) shown = Math.max(shown, Math.abs((shot.getPixel(x, y) & 0xFF) - background));
            }
            // The button passes only if some pixel differs from the background by more than 40 on
            // that channel.
            assertTrue(button + " is not seen on the bar", shown > 40);
        }
    }

    @Test
    public void showKeyboardEnablesPasteAndTheCopiedParagraphIsSaved() throws Exception {
        // Three paragraphs: Alpha at index 0, Beta at 1, Gamma at 2.
        File file = EditorScreen.docx("three.docx", "Alpha", "Beta", "Gamma");
        EditorScreen screen = EditorScreen.open(file);
        screen.find("Alpha");
        EditTabFragment edit = screen.tab("Edit");
        edit.binding.primaryButton.performClick();
        screen.find("Gamma");
        // The Edit tab is fetched again after the new find before its buttons are used.
        edit = screen.tab("Edit");
        edit.binding.horizontalButtonTwo.performClick();
        // verticalButtonFour must be enabled right after horizontalButtonTwo is pressed.
        assertTrue(edit.binding.verticalButtonFour.isEnabled());
        edit.binding.verticalButtonFour.performClick();
        screen.save();

        try (XWPFDocument saved = new XWPFDocument(new FileInputStream(file))) {
            // After the paste and save, index 2 of the saved paragraphs reads Alpha.
            assertEquals("Alpha", saved.getParagraphs().get(2).getText());
        }
    }

    private static void layOut(EditorScreen screen) {
        View decor = screen.activity.getWindow().getDecorView();
        // Exact 360x640 specs; at mdpi these pixels equal the configured dp size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
    }

    /** The part of [view] on the 360x640 window, which must be more than a line. */
    private static Rect onWindow(View view) {
        Rect shown = new Rect();
        // Needs a visible part more than 8 px high and wide that lies wholly inside the window, so
        // a collapsed or off-screen view fails with its name.
        assertTrue(view + " has no room", view.getGlobalVisibleRect(shown) && shown.height() > 8 && shown.width() > 8
                && new Rect(0, 0, 360, 640).contains(shown));
        return shown;
    }

    /**
     * Depth first; a view that is not VISIBLE is skipped along with its whole subtree, and every
     * clickable view found, group or leaf, goes into found.
     */
    private static java.util.List<View> buttons(View view, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
