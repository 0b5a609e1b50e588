/*
 * Opens one screen on the owner fragment when the intro dialog reports a result. The five holders
 * are shared with whoever created the handler, so their values are read at click time, not at
 * construction; the result object itself is ignored.
 */
package app.core;

import java.util.ArrayList;

/**
 * The intro dialog's action button: opens the screen of the intro that was shown, the first set
 * flag in the order cloud, transfer, document-to-PDF, picture-to-PDF, merge.
 */
public final class IntroDialogClickHandler implements CloudIntroListener {
    public final ReaderFragment owner;
    public final BooleanHolder showCloud;
    public final BooleanHolder showFtp;
    public final BooleanHolder showFileToPdf;
    public final BooleanHolder showImageToPdf;
    public final BooleanHolder showMergePdf;

    public IntroDialogClickHandler(ReaderFragment owner, BooleanHolder showCloud, BooleanHolder showFtp,
            BooleanHolder showFileToPdf, BooleanHolder showImageToPdf, BooleanHolder showMergePdf) {
        this.owner = owner;
        this.showCloud = showCloud;
        this.showFtp = showFtp;
        this.showFileToPdf = showFileToPdf;
        this.showImageToPdf = showImageToPdf;
        this.showMergePdf = showMergePdf;
    }

    @Override
    public final void onResult(Object result) {
        // The chain stops at the first true flag, so with cloud and merge both set only the cloud
        // login opens; with none set, nothing opens.
        if (showCloud.value) {
            owner.openFragment(new CloudLoginFragment());
        } else if (showFtp.value) {
            owner.openFragment(new FtpSetupFragment());
        } else if (showFileToPdf.value) {
            owner.openFragment(new PdfConvertFragment());
        } else if (showImageToPdf.value) {
            // Opens the gallery with the tag "scanner" and an empty starting list.
            owner.openFragment(GalleryFragment.Factory.newInstance("scanner", new ArrayList<>()));
        } else if (showMergePdf.value) {
            owner.openFragment(new MergePdfPathFragment());
        }
    }
}
