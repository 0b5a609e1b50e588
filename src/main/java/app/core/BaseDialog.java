package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog drawn from a data-bound layout. The binding is made in onCreate; the subclass then fills
 * its views in the one hook it overrides (the hooks carry different names in different dialogs).
 */
public abstract class BaseDialog<VDB extends ViewDataBinding> extends Dialog {
    public final int layoutRes;
    public VDB binding;
    /** The same binding, under the name some dialogs read it by. */
    public VDB baseBinding;

    public BaseDialog(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    public BaseDialog(Context context, int layoutRes, int themeRes) {
        super(context, themeRes);
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
        baseBinding = binding;
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bindViews();
        bindContent();
        initView();
        initViews();
        populate();
        setupContent();
        setupListeners();
        setupViews();
    }

    public void bindViews() {
    }

    public void bindContent() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void populate() {
    }

    public void setupContent() {
    }

    public void setupListeners() {
    }

    public void setupViews() {
    }
}
