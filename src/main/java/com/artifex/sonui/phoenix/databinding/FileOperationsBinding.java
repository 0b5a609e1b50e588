/*
 * Binds the eight file action buttons of a merge layout: inflate adds the layout's views to the
 * given parent and then binds the parent itself, so getRoot is that parent and the buttons may sit
 * anywhere beneath it.
 */
package com.artifex.sonui.phoenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.artifex.sonui.phoenix.R;

/**
 * View binding of file_operations (a merge layout: its views go into the given parent).
 */
public final class FileOperationsBinding {
    @NonNull private final View rootView;
    /**
     * Fields follow alphabetical id order; each refers to whatever view bind found under that id.
     */
    @NonNull public final ImageButton menuBtnOpenIn;
    @NonNull public final ImageButton menuBtnPdfExportAs;
    @NonNull public final ImageButton menuBtnPrint;
    @NonNull public final ImageButton menuBtnSave;
    @NonNull public final ImageButton menuBtnSaveAs;
    @NonNull public final ImageButton menuBtnSavePdf;
    @NonNull public final ImageButton menuBtnShare;
    @NonNull public final ImageButton menuBtnShareAsPdf;

    /**
     * Private, so bind is the only way to build one.
     */
    private FileOperationsBinding(View rootView, ImageButton menuBtnOpenIn, ImageButton menuBtnPdfExportAs, ImageButton menuBtnPrint, ImageButton menuBtnSave, ImageButton menuBtnSaveAs, ImageButton menuBtnSavePdf, ImageButton menuBtnShare, ImageButton menuBtnShareAsPdf) {
        this.rootView = rootView;
        this.menuBtnOpenIn = menuBtnOpenIn;
        this.menuBtnPdfExportAs = menuBtnPdfExportAs;
        this.menuBtnPrint = menuBtnPrint;
        this.menuBtnSave = menuBtnSave;
        this.menuBtnSaveAs = menuBtnSaveAs;
        this.menuBtnSavePdf = menuBtnSavePdf;
        this.menuBtnShare = menuBtnShare;
        this.menuBtnShareAsPdf = menuBtnShareAsPdf;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileOperationsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent, as a merge layout must be.
        inflater.inflate(R.layout.file_operations, parent);
        return bind(parent);
    }

    @NonNull
    public static FileOperationsBinding bind(@NonNull View root) {
        // findViewById does a depth-first search of root and returns the first view with each id;
        // a view of another class under one of these ids makes the cast throw ClassCastException.
        return new FileOperationsBinding(root,
                (ImageButton) root.findViewById(R.id.menuBtnOpenIn),
                (ImageButton) root.findViewById(R.id.menuBtnPdfExportAs),
                (ImageButton) root.findViewById(R.id.menuBtnPrint),
                (ImageButton) root.findViewById(R.id.menuBtnSave),
                (ImageButton) root.findViewById(R.id.menuBtnSaveAs),
                (ImageButton) root.findViewById(R.id.menuBtnSavePdf),
                (ImageButton) root.findViewById(R.id.menuBtnShare),
                (ImageButton) root.findViewById(R.id.menuBtnShareAsPdf));
    }
}
