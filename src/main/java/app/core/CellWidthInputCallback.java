package app.core;

/** Takes the column width typed into the edit tab's size dialog to the selected cells. */
public final class CellWidthInputCallback implements ChoiceCallback<Float> {
    public final BottomEditExcelFragment fragment;

    public CellWidthInputCallback(BottomEditExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Float value) {
        CellAlignListener listener = fragment.cellFormatListener;
        if (listener != null && value != null) {
            listener.setColumnWidth(value);
        }
    }
}
