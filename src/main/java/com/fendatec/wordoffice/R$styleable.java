/*
 * Holds one styleable's attribute resource identifiers in a single array.
 */
package com.fendatec.wordoffice;

public final class R$styleable {
    public static final int[] styleableAttrs = {2130969256, 2130969264, 2130969279, 2130969756, 2130969763, 2130969900, 2130969962};
}
