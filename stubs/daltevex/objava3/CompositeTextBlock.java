/* Replacement for the maker's daltevex.objava3 library, which is not available: CompositeTextBlock. */
package daltevex.objava3;

import java.awt.Point;

/** Prefix, value and suffix in one line; <code>setStringValue</code> replaces the value. */
public class CompositeTextBlock extends TextRegion {
	private final String prefix,suffix;

	public CompositeTextBlock(HostPanel parent, Point refPoint, String prefix, String value, String suffix) {
		super(parent,refPoint,prefix+value+suffix);
		this.prefix=prefix;
		this.suffix=suffix;
	}
	public void setStringValue(String value) {
		super.setStringValue(prefix+value+suffix);
	}
}
