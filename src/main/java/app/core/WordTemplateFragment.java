/*
 * Specializes the template screen by reporting the Word template type, the only thing it
 * overrides.
 */
package app.core;

import com.fendatec.wordoffice.model.TemplateDocumentType;

/** Word document templates. */
public final class WordTemplateFragment extends TemplateFragment {

    @Override
    public final TemplateDocumentType getTemplateType() {
        return TemplateDocumentType.TYPE_WORD;
    }
}
