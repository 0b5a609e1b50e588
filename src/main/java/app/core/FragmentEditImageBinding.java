/*
 * Holds the image editor layout's views in two groups. The 22 final fields come from constructor
 * arguments, which a subclass fills from slots of its mapped bindings array. The second, mutable
 * group is filled in the same constructor with findViewById on the root, so any such field is null
 * when the inflated layout has no view with that id. The constructor runs in a fixed order: the
 * superclass first, then the argument fields, then the lookups. Screens read both groups directly
 * from the fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Abstract holder for the 22 views of one layout. Subclasses pass every view through the
 * constructor, and the fields never change afterwards.
 */
public abstract class FragmentEditImageBinding extends ViewDataBinding {

    /**
     * Declared as plain View, the only one of the 22 argument fields not narrowed to a widget
     * class.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * The only RecyclerView among the arguments; filterRecycler below is found separately by id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /**
     * The final argument; FragmentEditImageBindingImpl passes slot 22 here.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /*
     * The image editor's views (fragment_edit_image) as its screens read them, looked up by id.
     */
    public FrameLayout adContainer;
    /**
     * addPictureButton, cropButton, deleteButton, flipButton and rotateButton are declared as
     * View, so any widget class under those ids is accepted without a cast failure.
     */
    public View addPictureButton;
    public ImageView backButton;
    public LinearLayout bottomToolbar;
    public ImageView cancelButton;
    public ImageView confirmButton;
    public View cropButton;
    public ImageView cropProBadge;
    public View deleteButton;
    public ImageView doneButton;
    public ImageView filterProBadge;
    public View flipButton;
    public TextView pageCounter;
    public View rotateButton;
    /**
     * signButton and filterButton are FrameLayouts, while their icons are ImageViews; each lookup
     * is cast to the declared type of its field.
     */
    public FrameLayout signButton;
    public ImageView signProBadge;
    /**
     * Separate from the recyclerView field: that one comes from a mapped slot, while this one
     * comes from an id lookup on the root.
     */
    public RecyclerView filterRecycler;
    public LinearLayout bottomPanel;
    public LinearLayout scanPanel;
    public FrameLayout filterButton;
    public ImageView signIcon;
    public ImageView filterIcon;
    public TextView signLabel;
    public ImageView cropIcon;
    public FrameLayout leftPanel;
    public FrameLayout rightPanel;
    public LinearLayout languageLayout;
    public ImageView closeButton;
    public LinearLayout signLayout;
    public LinearLayout toolsLayout;

    /**
     * Arguments are assigned by position. Many share a type: six ImageView, eight LinearLayout,
     * three TextView and two FrameLayout. A swapped pair still compiles but binds the wrong view
     * to a field, so the order must match the callers exactly.
     */
    public FragmentEditImageBinding(
            Object _bindingComponent,
            View _root,
            View backgroundView,
            ImageView icon,
            ImageView logoImage,
            TextView titleText,
            ImageView previewImage,
            ImageView closeImage,
            ImageView shareImage,
            ImageView menuImage,
            LinearLayout containerLayout,
            LinearLayout buttonLayout,
            LinearLayout contentLayout,
            FrameLayout frameContainer,
            LinearLayout footerLayout,
            LinearLayout headerLayout,
            LinearLayout toolbarLayout,
            LinearLayout searchLayout,
            FrameLayout overlayFrame,
            LinearLayout bottomLayout,
            RecyclerView recyclerView,
            TextView subtitleText,
            TextView footerText,
            ViewPager2 viewPager) {
        // The root, the 0 and the binding component go straight to the superclass before any view
        // field is set.
        super(_bindingComponent, _root, 0);
        // Argument fields are assigned in declaration order, which mirrors the parameter list.
        this.backgroundView = backgroundView;
        this.icon = icon;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.menuImage = menuImage;
        this.containerLayout = containerLayout;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.searchLayout = searchLayout;
        this.overlayFrame = overlayFrame;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
        // The image editor's own views, found by their ids when the layout holds them.
        this.adContainer = _root.findViewById(R.id.adContainer);
        this.addPictureButton = _root.findViewById(R.id.addPictureButton);
        // findViewById's generic result is cast to the field's type here, so a view of another
        // class under this id throws ClassCastException at this point.
        this.backButton = _root.findViewById(R.id.backButton);
        // Declared as LinearLayout, so the bottomToolbar id must name a LinearLayout or a subclass
        // of it.
        this.bottomToolbar = _root.findViewById(R.id.bottomToolbar);
        this.cancelButton = _root.findViewById(R.id.cancelButton);
        this.confirmButton = _root.findViewById(R.id.confirmButton);
        this.cropButton = _root.findViewById(R.id.cropButton);
        this.cropProBadge = _root.findViewById(R.id.cropProBadge);
        this.deleteButton = _root.findViewById(R.id.deleteButton);
        this.doneButton = _root.findViewById(R.id.doneButton);
        this.filterProBadge = _root.findViewById(R.id.filterProBadge);
        this.flipButton = _root.findViewById(R.id.flipButton);
        this.pageCounter = _root.findViewById(R.id.pageCounter);
        this.rotateButton = _root.findViewById(R.id.rotateButton);
        // The view under this id must be a FrameLayout or a subclass of it, or the assignment
        // fails.
        this.signButton = _root.findViewById(R.id.signButton);
        this.signProBadge = _root.findViewById(R.id.signProBadge);
        this.filterRecycler = _root.findViewById(R.id.filterRecycler);
        this.bottomPanel = _root.findViewById(R.id.bottomPanel);
        this.scanPanel = _root.findViewById(R.id.scanPanel);
        this.filterButton = _root.findViewById(R.id.filterButton);
        this.signIcon = _root.findViewById(R.id.signIcon);
        this.filterIcon = _root.findViewById(R.id.filterIcon);
        this.signLabel = _root.findViewById(R.id.signLabel);
        this.cropIcon = _root.findViewById(R.id.cropIcon);
        this.leftPanel = _root.findViewById(R.id.leftPanel);
        this.rightPanel = _root.findViewById(R.id.rightPanel);
        this.languageLayout = _root.findViewById(R.id.languageLayout);
        this.closeButton = _root.findViewById(R.id.closeButton);
        this.signLayout = _root.findViewById(R.id.signLayout);
        // Nothing later in the constructor reads these fields, so a null from a missing view only
        // surfaces where a screen uses it.
        this.toolsLayout = _root.findViewById(R.id.toolsLayout);
    }
}
