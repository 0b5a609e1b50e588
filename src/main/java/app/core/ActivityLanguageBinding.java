package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_language: the language list, the continue button, the progress shown while
 * the choice is applied and the banner container.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView continueButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View adsContainer;

    protected ActivityLanguageBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageView continueButton,
            ProgressBar progressBar, View adsContainer) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.adsContainer = adsContainer;
    }
}
