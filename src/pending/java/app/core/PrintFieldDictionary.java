package app.core;

/**
 * Getters and setters share the key constants, so renaming one changes the key that both read and
 * write. Keys differ in case: "checked" versus "Role" and "Desc".
 */
public class PrintFieldDictionary extends com.tom_roush.pdfbox.pdmodel.documentinterchange.taggedpdf.b {

    public static final String FIELD_TYPE = "PrintField";
    private static final String ROLE_KEY = "Role";
    private static final String CHECKED_KEY = "checked";
    private static final String DESC_KEY = "Desc";

    public static final String RADIO_BUTTON = "rb";
    public static final String CHECKBOX = "cb";
    public static final String PUSH_BUTTON = "pb";
    public static final String TEXT_VALUE = "tv";

    public static final String ON_STATE = "on";
    public static final String OFF_STATE = "off";
    public static final String NEUTRAL_STATE = "neutral";

    public PrintFieldDictionary() {
        // Only the no-argument constructor passes FIELD_TYPE to l.
        l(FIELD_TYPE);
    }

    /**
     * Create an attribute dictionary with the given dictionary.
     *
     * @param dictionary The dictionary that has the formatting.
     */
    public PrintFieldDictionary(PdfDictionary dictionary) {
        super(dictionary);
    }

    /**
     * This will get the description for this element.
     *
     * @return The element's description.
     */
    public String getDesc() {
        return y(DESC_KEY);
    }

    /**
     * This will get the checked status for this element.
     *
     * @return The element's checked status.
     */
    public String getChecked() {
        // OFF_STATE is passed alongside the key, unlike getRole and getDesc, which pass the key
        // alone.
        return s(CHECKED_KEY, OFF_STATE);
    }

    /**
     * This will get the role for this element.
     *
     * @return The element's role status.
     */
    public String getRole() {
        return r(ROLE_KEY);
    }

    /**
     * This will set the description for this element.
     *
     * @param desc The description of this element.
     */
    public void setDesc(String desc) {
        // setDesc goes through J, while setRole and setChecked go through G.
        J(DESC_KEY, desc);
    }

    /**
     * This will set the checked status for this element.
     *
     * @param checked The checked of this element.
     */
    public void setChecked(String checked) {
        G(CHECKED_KEY, checked);
    }

    /**
     * This will set the role for this element.
     *
     * @param role The role of this element.
     */
    public void setRole(String role) {
        G(ROLE_KEY, role);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // Each part is appended only when z is true for its key, in Role, Checked, Desc order
        // after the base text.
        if (z(ROLE_KEY)) {
            sb.append(", Role=");
            sb.append(getRole());
        }
        if (z(CHECKED_KEY)) {
            sb.append(", Checked=");
            sb.append(getChecked());
        }
        if (z(DESC_KEY)) {
            sb.append(", Desc=");
            sb.append(getDesc());
        }
        return sb.toString();
    }
}
