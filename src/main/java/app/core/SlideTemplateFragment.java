/*
 * The template screen for presentations, chosen by returning TYPE_SLIDE as the template type.
 */
package app.core;

import com.fendatec.wordoffice.model.TemplateDocumentType;

/** Presentation templates. */
public final class SlideTemplateFragment extends TemplateFragment {

    @Override
    public final TemplateDocumentType getTemplateType() {
        return TemplateDocumentType.TYPE_SLIDE;
    }
}
