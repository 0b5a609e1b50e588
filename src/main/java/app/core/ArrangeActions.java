package app.core;

/** What the slide editor's shape tab asks of the editor: the shape's colours and lines, and its stacking. */
public interface ArrangeActions {
    /** Where a shape moves in the stack. The editor dispatches on the order: back, front, backward, forward. */
    enum ArrangeType {
        ARRANGE_TO_BACK,
        ARRANGE_TO_FRONT,
        ARRANGE_BACKWARD,
        ARRANGE_FORWARD
    }

    void arrange(ArrangeType type);

    /** Opens the fill colour panel. */
    void setupFillColorPanel();

    /** Opens the line colour panel. */
    void setupLineColorPanel();

    /** Opens the line width panel. */
    void setupLineWidthPanel();

    /** Opens the line style panel. */
    void setupDashPanel();
}
