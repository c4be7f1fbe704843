/* Replacement for the maker's daltevex.objava3 library, which is not available: TextRegion. */
package daltevex.objava3;

import java.awt.Font;
import java.awt.Point;

/** A meta-TeX text block whose text can be replaced. */
public class TextRegion extends SimMetaTeXBlock {
	public TextRegion(HostPanel parent, Point refPoint, String text) {
		super(parent,refPoint,text,Font.PLAIN);
	}
	public void setStringValue(String value) {
		text=value;
		getParent().repaint();
	}
}
