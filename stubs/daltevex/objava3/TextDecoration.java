/* Replacement for the maker's daltevex.objava3 library, which is not available: TextDecoration. */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/** Plain text on the host, in the control font with the given style and colour. */
public class TextDecoration extends SimObject {
	protected String text;
	protected final Font font;
	protected final Color color;

	public TextDecoration(HostPanel parent, Point refPoint, String text, int fontStyle, Color color) {
		super(parent,refPoint,null);
		this.text=text;
		this.font=SimConfig.CONTROL_FONT.deriveFont(fontStyle);
		this.color=color;
	}
	public int getHeight() {
		return getParent().getFontMetrics(font).getHeight();
	}
	void draw(Graphics g) {
		g.setFont(font);
		g.setColor(color);
		g.drawString(text,refPoint.x,refPoint.y+g.getFontMetrics().getAscent());
	}
}
