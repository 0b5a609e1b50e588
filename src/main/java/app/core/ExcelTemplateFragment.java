/*
 * Selects Excel as the template type, the only thing this TemplateFragment subclass overrides.
 */
package app.core;

import com.fendatec.wordoffice.model.TemplateDocumentType;

/** Spreadsheet templates. */
public final class ExcelTemplateFragment extends TemplateFragment {

    @Override
    public final TemplateDocumentType getTemplateType() {
        return TemplateDocumentType.TYPE_EXCEL;
    }
}
