package app.core;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.documentinterchange.taggedpdf.PDStandardAttributeObject;

/**
 * Getters and setters share the key constants, so renaming one changes the key that both read and
 * write. Keys differ in case: "checked" versus "Role" and "Desc".
 */
public class PrintFieldDictionary extends PDStandardAttributeObject {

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
        // Only the no-argument constructor sets FIELD_TYPE as the owner.
        setOwner(FIELD_TYPE);
    }

    /**
     * Create an attribute dictionary with the given dictionary.
     *
     * @param dictionary The dictionary that has the formatting.
     */
    public PrintFieldDictionary(COSDictionary dictionary) {
        super(dictionary);
    }

    /**
     * This will get the description for this element.
     *
     * @return The element's description.
     */
    public String getDesc() {
        return getString(DESC_KEY);
    }

    /**
     * This will get the checked status for this element.
     *
     * @return The element's checked status.
     */
    public String getChecked() {
        // OFF_STATE is passed alongside the key, unlike getRole and getDesc, which pass the key
        // alone.
        return getName(CHECKED_KEY, OFF_STATE);
    }

    /**
     * This will get the role for this element.
     *
     * @return The element's role status.
     */
    public String getRole() {
        return getName(ROLE_KEY);
    }

    /**
     * This will set the description for this element.
     *
     * @param desc The description of this element.
     */
    public void setDesc(String desc) {
        // The description is a text string, while role and checked are names.
        setString(DESC_KEY, desc);
    }

    /**
     * This will set the checked status for this element.
     *
     * @param checked The checked of this element.
     */
    public void setChecked(String checked) {
        setName(CHECKED_KEY, checked);
    }

    /**
     * This will set the role for this element.
     *
     * @param role The role of this element.
     */
    public void setRole(String role) {
        setName(ROLE_KEY, role);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // Each part is appended only when its key is specified, in Role, Checked, Desc order
        // after the base text.
        if (isSpecified(ROLE_KEY)) {
            sb.append(", Role=");
            sb.append(getRole());
        }
        if (isSpecified(CHECKED_KEY)) {
            sb.append(", Checked=");
            sb.append(getChecked());
        }
        if (isSpecified(DESC_KEY)) {
            sb.append(", Desc=");
            sb.append(getDesc());
        }
        return sb.toString();
    }
}
