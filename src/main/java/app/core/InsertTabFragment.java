/*
 * Binds the insert tab's buttons. Each click logs an event with the tracking screen and source,
 * then forwards the request to callback. The shape button's visibility depends on the parent
 * fragment.
 */
package app.core;

import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/** The insert tab of the word and slide editors: a picture from the gallery or the camera, and (slides) a shape. */
public final class InsertTabFragment extends BaseBindingFragment<LayoutReadTabInsertBinding> {
    /**
     * The host editor assigns this. While it is null, clicks are still logged but trigger nothing
     * else.
     */
    public ToolbarMenus callback;

    public InsertTabFragment() {
        super(R.layout.layout_read_tab_insert);
    }

    @Override
    public String getScreenName() {
        return "InsertTabFm";
    }

    @Override
    public void setupClickListeners() {
        LayoutReadTabInsertBinding binding = this.binding;
        // Before the layout is bound there are no buttons, so no listener is set.
        if (binding == null) {
            return;
        }
        ViewUtils.setOnClickWithCallback(binding.btnInsertImage, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_insert_image", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                callback.pickImage();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnInsertCamera, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_insert_camera", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                // The camera button only starts a permission request through the callback and does
                // not open a camera here.
                callback.requestCameraPermission();
            }
            return Unit.INSTANCE;
        });
        // Only the slide editor has shapes.
        binding.btnInsertShape.setVisibility(getParentFragment() instanceof SlideEditorFragment ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener is attached even when the button is GONE, but a gone button cannot be
        // tapped, so it fires only inside the slide editor.
        ViewUtils.setOnClickWithCallback(binding.btnInsertShape, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_insert_shape", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                callback.setupShapePanel();
            }
            return Unit.INSTANCE;
        });
    }
}
