/* Replacement for the maker's daltevex.objava3 library, which is not available: more.ReliefDecoration. */
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import daltevex.objava3.SimWindow;

/** A raised 3-D border on a rectangle of a window. */
public class ReliefDecoration {
	private final Rectangle r;

	public ReliefDecoration(SimWindow window, Rectangle r) {
		this.r=r;
		window.addDecoration(this::draw);
	}
	private void draw(Graphics g) {
		g.setColor(Color.lightGray);
		g.draw3DRect(r.x,r.y,r.width-1,r.height-1,true);
		g.draw3DRect(r.x+1,r.y+1,r.width-3,r.height-3,true);
	}
}
