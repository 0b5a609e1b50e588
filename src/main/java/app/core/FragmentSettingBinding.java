/*
 * Holds the included toolbar's binding and nine views of fragment_setting as final fields. The
 * constructor stores whatever a subclass passes in and links the toolbar binding to this one as a
 * contained binding, so the toolbar takes part in this binding's rebinds.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_setting that SettingFragment reads: the toolbar (layout_toolbar), the entries
 * (language, premium, policy, terms of use, rate, feedback, version, fan page) and the banner.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final LinearLayout lnLanguage;
    @NonNull
    public final TextView tvGoPremium;
    @NonNull
    public final LinearLayout lnPolicy;
    @NonNull
    public final LinearLayout lnTermOfUse;
    @NonNull
    public final LinearLayout lnRate;
    @NonNull
    public final LinearLayout lnFeedback;
    @NonNull
    public final LinearLayout lnVersion;
    @NonNull
    public final LinearLayout lnFacebook;
    @NonNull
    public final FrameLayout frBannerSetting;

    protected FragmentSettingBinding(Object bindingComponent, View root, LayoutToolbarBinding layoutToolbar, LinearLayout lnLanguage,
            TextView tvGoPremium, LinearLayout lnPolicy, LinearLayout lnTermOfUse, LinearLayout lnRate, LinearLayout lnFeedback,
            LinearLayout lnVersion, LinearLayout lnFacebook, FrameLayout frBannerSetting) {
        // One local field is reserved. The toolbar is linked as contained right after its field is
        // set; the other assignments are plain stores whose order does not matter.
        super(bindingComponent, root, 1);
        this.layoutToolbar = layoutToolbar;
        setContainedBinding(layoutToolbar);
        this.lnLanguage = lnLanguage;
        this.tvGoPremium = tvGoPremium;
        this.lnPolicy = lnPolicy;
        this.lnTermOfUse = lnTermOfUse;
        this.lnRate = lnRate;
        this.lnFeedback = lnFeedback;
        this.lnVersion = lnVersion;
        this.lnFacebook = lnFacebook;
        this.frBannerSetting = frBannerSetting;
    }
}
