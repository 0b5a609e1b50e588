/*
 * Abstract data-binding holder for a search bar layout, exposing fifteen views as public final
 * fields: a ConstraintLayout, an EditText, five ImageViews, a FrameLayout, a ProgressBar and six
 * TextViews.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarLayoutBinding extends ViewDataBinding {
    /**
     * Like every field here, it is set once from the constructor and cannot be reassigned
     * afterwards.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView micButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;

    public SearchBarLayoutBinding(Object obj, View view, ConstraintLayout rootLayout, EditText searchInput, ImageView clearButton, ImageView backButton, ImageView searchButton, ImageView micButton, ImageView moreButton, FrameLayout progressContainer, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView hintText, TextView countText, TextView actionText, TextView footerText) {
        // A local field count of 0 means no observable variables are tracked. The arguments are
        // positional, so swapping two views of the same type, such as two TextViews or two
        // ImageViews, still compiles but stores each reference under the other's field name.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.micButton = micButton;
        this.moreButton = moreButton;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.countText = countText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
