package app.core;

/** Takes the row height typed into the edit tab's size dialog to the selected cells. */
public final class CellHeightInputCallback implements ChoiceCallback<Float> {
    public final BottomEditExcelFragment fragment;

    public CellHeightInputCallback(BottomEditExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Float value) {
        CellAlignListener listener = fragment.cellFormatListener;
        if (listener != null && value != null) {
            listener.setRowHeight(value);
        }
    }
}
