package app.core;

/**
 * What the spreadsheet's insert tab asks of the editor: rows and columns added next to the
 * selection, deleted, and the freeze panes.
 */
public interface CellInsertListener {
    /** Where new cells go, relative to the selection. */
    enum InsertAction {
        INSERT_ABOVE,
        INSERT_BELOW,
        INSERT_LEFT,
        INSERT_RIGHT
    }

    void insertCells(InsertAction action);

    void deleteColumns();

    void deleteRows();

    void freezeFirstColumn();

    void freezeTopRow();

    void unfreezeCells();

    void setFreezeVisible(boolean show);
}
