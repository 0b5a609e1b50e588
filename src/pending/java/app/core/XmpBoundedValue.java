/*
 * An XmpOptions subtype whose getMaxValue reports 7680; both constructors defer to the superclass.
 */
package app.core;

import com.itextpdf.kernel.xmp.XMPException;

public final class XmpBoundedValue extends XmpOptions {
	public XmpBoundedValue()
	{
		super();
	}

	public XmpBoundedValue(int value) throws XMPException
	{
		super(value);
	}

	@Override
	public final int getMaxValue()
	{
		return 7680;
	}
}
