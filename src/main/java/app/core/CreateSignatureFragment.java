/*
 * Runs a screen where the user draws a signature on a DrawingView and hands it back as a Bitmap.
 * initViews attaches draw and touch listeners. initData sets the starting brush (index 0, size
 * 0.1), shows the size, and wires each button to its own inner click handler. The four color
 * handlers share one pattern: pick brush 0, take the color from the clicked view's tag, and
 * highlight only that button. Every step reads binding again and is skipped when the binding or
 * view is null.
 */
package app.core;

import com.raed.drawingview.DrawingBrush;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.office.word.editer.document.pdf.reader.R;
import com.raed.drawingview.DrawingView;

public final class CreateSignatureFragment extends BaseBindingFragment<FragmentSignatureCreateBinding> {
    public static final int DEFAULT_POSITION;
    /**
     * Must be set by whoever opens this screen before Save is pressed. If it is null, the Bitmap
     * is not delivered, yet the screen still pops.
     */
    public ResultCallback<Bitmap> resultCallback;

    static {
        DEFAULT_POSITION = 0;
    }

    public CreateSignatureFragment() {
        super(R.layout.fragment_signature_create);
    }

    @Override
    public final String getScreenTitle() {
        // Same string as the screen argument of every analytics event logged by the handlers
        // below.
        return "CreateSignatureFm";
    }

    @Override
    public final void goBack() {
        // Leaves the screen like the close button, without delivering a signature.
        this.popBackStack();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews() {
        // Each block rereads binding and checks the binding and the view for null, so a missing
        // view skips only that block instead of throwing.
        FragmentSignatureCreateBinding drawBinding = this.binding;
        if (drawBinding != null) {
            DrawingView drawingView = drawBinding.drawingView;
            if (drawingView != null) {
                drawingView.setOnDrawListener(new ListenerDispatcher(this, 21));
            }
        }

        // The touch listener is attached after the draw listener. The ClickableViewAccessibility
        // suppression above covers setting a touch listener on a view.
        FragmentSignatureCreateBinding touchBinding = this.binding;
        if (touchBinding != null) {
            View drawingView = touchBinding.drawingView;
            if (drawingView != null) {
                drawingView.setOnTouchListener(new CanvasTouchListener(this, 1));
            }
        }
    }

    @Override
    public final void initData() {
        FragmentSignatureCreateBinding currentBinding = this.binding;
        DrawingView drawingView;
        DrawingBrush brush;
        // Brush index 0 is chosen first. The color handlers choose the same index, and the erase
        // handler chooses 4.
        if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
            brush = drawingView.getBrushSettings();
        } else {
            brush = null;
        }
        if (brush != null) {
            brush.setSelectedBrush(0);
        }

        // Binding is read again rather than reusing drawingView from the block above, matching the
        // null-checked pattern used for every step.
        currentBinding = this.binding;
        if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
            brush = drawingView.getBrushSettings();
        } else {
            brush = null;
        }
        if (brush != null) {
            // Starting size 0.1. The size buttons move it in steps of 0.1, and the label shows it
            // times ten, so it starts at 1.
            brush.setSelectedBrushSize(0.1F);
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            TextView closeButton = currentBinding.closeButton;
            if (closeButton != null) {
                // Close leaves the screen without calling resultCallback, so nothing drawn is
                // kept.
                ViewUtils.setOnClickWithCallback(closeButton, new ResetClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView strokeDownButton = currentBinding.strokeDownButton;
            if (strokeDownButton != null) {
                // Down and up buttons each log an event and change the size only inside their own
                // bounds; see the two stroke handlers.
                ViewUtils.setOnClickWithCallback(strokeDownButton, new StrokeSizeDownClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView strokeUpButton = currentBinding.strokeUpButton;
            if (strokeUpButton != null) {
                ViewUtils.setOnClickWithCallback(strokeUpButton, new StrokeSizeUpClick());
            }
        }

        // The brush size is shown in tenths.
        FragmentSignatureCreateBinding sizeBinding = this.binding;
        TextView strokeSizeText = null;
        if (sizeBinding != null) {
            strokeSizeText = sizeBinding.strokeSizeText;
        }
        if (strokeSizeText != null) {
            DrawingView sizeView;
            DrawingBrush sizeBrush;
            float size;
            if (sizeBinding != null && (sizeView = sizeBinding.drawingView) != null
                    && (sizeBrush = sizeView.getBrushSettings()) != null) {
                size = sizeBrush.getSelectedBrushSize();
            } else {
                // With no binding, view or brush, the label shows 0.
                size = 0.0F;
            }
            // The (int) cast truncates toward zero, so 0.1 shows as 1 and 0.55 would show as 5.
            strokeSizeText.setText(String.valueOf((int) (size * 10)));
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView blackColorButton = currentBinding.blackColorButton;
            if (blackColorButton != null) {
                // Each color button has its own handler. All four read the color from the clicked
                // view's tag rather than from a fixed value.
                ViewUtils.setOnClickWithCallback(blackColorButton, new BlackColorClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView blueColorButton = currentBinding.blueColorButton;
            if (blueColorButton != null) {
                ViewUtils.setOnClickWithCallback(blueColorButton, new BlueColorClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView redColorButton = currentBinding.redColorButton;
            if (redColorButton != null) {
                ViewUtils.setOnClickWithCallback(redColorButton, new RedColorClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView orangeColorButton = currentBinding.orangeColorButton;
            if (orangeColorButton != null) {
                ViewUtils.setOnClickWithCallback(orangeColorButton, new OrangeColorClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            TextView cleanButton = currentBinding.cleanButton;
            if (cleanButton != null) {
                // Clean also reveals resetButton and recomputes whether Save is enabled; see
                // CleanClick.
                ViewUtils.setOnClickWithCallback(cleanButton, new CleanClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView eraseButton = currentBinding.eraseButton;
            if (eraseButton != null) {
                ViewUtils.setOnClickWithCallback(eraseButton, new EraseClick());
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            TextView saveButton = currentBinding.saveButton;
            if (saveButton != null) {
                // Save delivers the drawing and closes the screen only when the view holds a
                // Bitmap; see SaveSignatureClick.
                ViewUtils.setOnClickWithCallback(saveButton, new SaveSignatureClick());
            }
        }
    }

    /**
     * Handles the close button by popping the back stack. Unlike the other handlers it logs no
     * analytics event.
     */
    private final class ResetClick extends Lambda implements UnaryFunction {
        ResetClick() {
            // Arity 1: invoke receives the clicked View and returns Unit, as a Kotlin function
            // type requires.
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // checkNotNullParameter throws NullPointerException if the click is delivered with a
            // null view.
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment.this.popBackStack();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lowers the brush size by 0.1 and refreshes the label.
     */
    private final class StrokeSizeDownClick extends Lambda implements UnaryFunction {
        StrokeSizeDownClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            // Logged before any bounds check, so a press at the size limit is still recorded.
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_stroke_size_down");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView drawingView = currentBinding.drawingView;
                if (drawingView != null) {
                    DrawingBrush brush = drawingView.getBrushSettings();
                    // Lowering happens only while the size exceeds 0.2F. From the starting 0.1
                    // this button does nothing; from 0.5, one press gives about 0.4 and the label
                    // shows 4.
                    if (brush != null && brush.getSelectedBrushSize() > 0.2F) {
                        brush.setSelectedBrushSize(brush.getSelectedBrushSize() - 0.1F);
                        FragmentSignatureCreateBinding textBinding = fragment.binding;
                        TextView strokeSizeText;
                        if (textBinding != null) {
                            strokeSizeText = textBinding.strokeSizeText;
                        } else {
                            strokeSizeText = null;
                        }
                        if (strokeSizeText != null) {
                            // The label reads the new size from the same brush object that was
                            // just changed.
                            strokeSizeText.setText(String.valueOf((int) (brush.getSelectedBrushSize() * 10)));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Raises the brush size by 0.1 and refreshes the label.
     */
    private final class StrokeSizeUpClick extends Lambda implements UnaryFunction {
        StrokeSizeUpClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_stroke_size_up");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView drawingView = currentBinding.drawingView;
                if (drawingView != null) {
                    DrawingBrush brush = drawingView.getBrushSettings();
                    // Raising happens only while the size is below 0.9F. From the starting 0.1,
                    // one press gives about 0.2 (label 2), and presses stop taking effect once the
                    // size reaches 0.9F.
                    if (brush != null && brush.getSelectedBrushSize() < 0.9F) {
                        brush.setSelectedBrushSize(brush.getSelectedBrushSize() + 0.1F);
                        FragmentSignatureCreateBinding textBinding = fragment.binding;
                        TextView strokeSizeText;
                        if (textBinding != null) {
                            strokeSizeText = textBinding.strokeSizeText;
                        } else {
                            strokeSizeText = null;
                        }
                        if (strokeSizeText != null) {
                            DrawingView sizeView;
                            DrawingBrush sizeBrush;
                            float size;
                            // Here the displayed size is fetched again through the binding instead
                            // of from brush. If that lookup fails, the label shows 0.
                            if (textBinding != null && (sizeView = textBinding.drawingView) != null
                                    && (sizeBrush = sizeView.getBrushSettings()) != null) {
                                size = sizeBrush.getSelectedBrushSize();
                            } else {
                                size = 0.0F;
                            }
                            strokeSizeText.setText(String.valueOf((int) (size * 10)));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the black button: selects the color brush, applies the tag's color and moves the
     * highlight to this button.
     */
    private final class BlackColorClick extends Lambda implements UnaryFunction {
        BlackColorClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_color_black");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            DrawingBrush colorBrush = null;
            DrawingView drawingView;
            DrawingBrush brush;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
                brush = drawingView.getBrushSettings();
            } else {
                brush = null;
            }
            if (brush != null) {
                // Selecting brush 0 first takes drawing away from the erase handler's brush 4
                // before the color is applied.
                brush.setSelectedBrush(0);
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView colorView = currentBinding.drawingView;
                if (colorView != null) {
                    colorBrush = colorView.getBrushSettings();
                }
            }
            if (colorBrush != null) {
                // The tag must hold a string Color.parseColor accepts, such as #RRGGBB. A missing
                // tag throws NullPointerException and an unparseable one throws
                // IllegalArgumentException.
                colorBrush.setColor(Color.parseColor(view.getTag().toString()));
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blackColorButton = currentBinding.blackColorButton;
                if (blackColorButton != null) {
                    // The chosen button gets the r25_blue background. Resource 0 removes the
                    // background of the other three, so only this color button stays highlighted.
                    blackColorButton.setBackgroundResource(R.drawable.r25_blue);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View redColorButton = currentBinding.redColorButton;
                if (redColorButton != null) {
                    redColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blueColorButton = currentBinding.blueColorButton;
                if (blueColorButton != null) {
                    blueColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View orangeColorButton = currentBinding.orangeColorButton;
                if (orangeColorButton != null) {
                    orangeColorButton.setBackgroundResource(0);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the blue button with the same steps as the black handler; only the highlighted
     * button differs.
     */
    private final class BlueColorClick extends Lambda implements UnaryFunction {
        BlueColorClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_color_blue");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            DrawingBrush colorBrush = null;
            DrawingView drawingView;
            DrawingBrush brush;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
                brush = drawingView.getBrushSettings();
            } else {
                brush = null;
            }
            if (brush != null) {
                // Brush 0 again, so choosing blue right after erasing draws in blue instead of
                // keeping brush 4.
                brush.setSelectedBrush(0);
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView colorView = currentBinding.drawingView;
                if (colorView != null) {
                    colorBrush = colorView.getBrushSettings();
                }
            }
            if (colorBrush != null) {
                // Color comes from the blue button's tag; the tag rules noted for the black
                // handler apply.
                colorBrush.setColor(Color.parseColor(view.getTag().toString()));
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blueColorButton = currentBinding.blueColorButton;
                if (blueColorButton != null) {
                    // Blue gets the highlight. The next three blocks clear red, black and orange,
                    // in that order.
                    blueColorButton.setBackgroundResource(R.drawable.r25_blue);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View redColorButton = currentBinding.redColorButton;
                if (redColorButton != null) {
                    redColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blackColorButton = currentBinding.blackColorButton;
                if (blackColorButton != null) {
                    blackColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View orangeColorButton = currentBinding.orangeColorButton;
                if (orangeColorButton != null) {
                    orangeColorButton.setBackgroundResource(0);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the red button with the same steps; the highlight moves to redColorButton.
     */
    private final class RedColorClick extends Lambda implements UnaryFunction {
        RedColorClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_color_red");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            DrawingBrush colorBrush = null;
            DrawingView drawingView;
            DrawingBrush brush;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
                brush = drawingView.getBrushSettings();
            } else {
                brush = null;
            }
            if (brush != null) {
                brush.setSelectedBrush(0);
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView colorView = currentBinding.drawingView;
                if (colorView != null) {
                    colorBrush = colorView.getBrushSettings();
                }
            }
            if (colorBrush != null) {
                // The parsed tag color replaces whatever color the brush had, including one set by
                // another color button.
                colorBrush.setColor(Color.parseColor(view.getTag().toString()));
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View redColorButton = currentBinding.redColorButton;
                if (redColorButton != null) {
                    // Red is highlighted, then black, blue and orange lose their backgrounds.
                    redColorButton.setBackgroundResource(R.drawable.r25_blue);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blackColorButton = currentBinding.blackColorButton;
                if (blackColorButton != null) {
                    blackColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blueColorButton = currentBinding.blueColorButton;
                if (blueColorButton != null) {
                    blueColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View orangeColorButton = currentBinding.orangeColorButton;
                if (orangeColorButton != null) {
                    orangeColorButton.setBackgroundResource(0);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the orange button with the same steps; the highlight moves to orangeColorButton.
     */
    private final class OrangeColorClick extends Lambda implements UnaryFunction {
        OrangeColorClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_color_orange");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            DrawingBrush colorBrush = null;
            DrawingView drawingView;
            DrawingBrush brush;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
                brush = drawingView.getBrushSettings();
            } else {
                brush = null;
            }
            if (brush != null) {
                brush.setSelectedBrush(0);
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView colorView = currentBinding.drawingView;
                if (colorView != null) {
                    colorBrush = colorView.getBrushSettings();
                }
            }
            if (colorBrush != null) {
                // As in the other color handlers, the tag is read from the clicked view, which is
                // orangeColorButton when wired by initData.
                colorBrush.setColor(Color.parseColor(view.getTag().toString()));
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View orangeColorButton = currentBinding.orangeColorButton;
                if (orangeColorButton != null) {
                    // Orange is highlighted, then red, blue and black are cleared.
                    orangeColorButton.setBackgroundResource(R.drawable.r25_blue);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View redColorButton = currentBinding.redColorButton;
                if (redColorButton != null) {
                    redColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blueColorButton = currentBinding.blueColorButton;
                if (blueColorButton != null) {
                    blueColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blackColorButton = currentBinding.blackColorButton;
                if (blackColorButton != null) {
                    blackColorButton.setBackgroundResource(0);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the clean button: calls the view's a(), shows the reset button and updates whether
     * Save is usable.
     */
    private final class CleanClick extends Lambda implements UnaryFunction {
        CleanClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_clean");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                DrawingView drawingView = currentBinding.drawingView;
                if (drawingView != null) {
                    // a() runs before the buttons are updated, so the Save state below reflects
                    // the view after that call.
                    drawingView.a();
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                TextView resetButton = currentBinding.resetButton;
                if (resetButton != null) {
                    // resetButton is shown here and nowhere else in this class.
                    ViewUtils.show(resetButton);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                TextView saveButton = currentBinding.saveButton;
                if (saveButton != null) {
                    DrawingView drawingView = currentBinding.drawingView;
                    // Save stays enabled unless the view exists and its a_11 flag is true. With a
                    // null view it is enabled.
                    ViewUtils.setEnabledWithAlpha(saveButton, !(drawingView != null && drawingView.a_11));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the erase button: clears every color highlight and switches to brush index 4.
     */
    private final class EraseClick extends Lambda implements UnaryFunction {
        EraseClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "click_erase");
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blackColorButton = currentBinding.blackColorButton;
                if (blackColorButton != null) {
                    // All four highlights are cleared before brush 4 is chosen. Picking any color
                    // afterwards restores brush 0 and a single highlight.
                    blackColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View redColorButton = currentBinding.redColorButton;
                if (redColorButton != null) {
                    redColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View blueColorButton = currentBinding.blueColorButton;
                if (blueColorButton != null) {
                    blueColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            if (currentBinding != null) {
                View orangeColorButton = currentBinding.orangeColorButton;
                if (orangeColorButton != null) {
                    orangeColorButton.setBackgroundResource(0);
                }
            }
            currentBinding = fragment.binding;
            DrawingView drawingView;
            DrawingBrush brush;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null) {
                brush = drawingView.getBrushSettings();
            } else {
                brush = null;
            }
            if (brush != null) {
                // Brush index 4. Every color handler sets the index back to 0.
                brush.setSelectedBrush(4);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the save button: delivers the view's Bitmap through resultCallback and leaves the
     * screen.
     */
    private final class SaveSignatureClick extends Lambda implements UnaryFunction {
        SaveSignatureClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            CreateSignatureFragment fragment = CreateSignatureFragment.this;
            FragmentSignatureCreateBinding currentBinding = fragment.binding;
            DrawingView drawingView;
            Bitmap signature;
            if (currentBinding != null && (drawingView = currentBinding.drawingView) != null
                    && (signature = drawingView.a) != null) {
                // Success is logged before the callback runs, so the event is recorded even if the
                // callback throws.
                AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "create_signature_success");
                ResultCallback<Bitmap> callback = fragment.resultCallback;
                if (callback != null) {
                    // Delivered before popBackStack, so the callback runs while this fragment is
                    // still on the back stack.
                    callback.onResult(signature);
                }
                fragment.popBackStack();
            } else {
                AnalyticsLogger.logEvent(fragment.getContext(), "CreateSignatureFm", "create_signature_failure");
            }
            return Unit.INSTANCE;
        }
    }
}
