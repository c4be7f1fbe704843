/* Replacement for the maker's daltevex.objava3 library, which is not available: DecUtil. */
package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;

/** Drawing helpers. */
public class DecUtil {
	/** A line from <code>from</code> with a filled arrow head of <code>headSize</code> at <code>to</code>. */
	public static void drawArrow(Graphics g, Point from, Point to, int headSize) {
		g.drawLine(from.x,from.y,to.x,to.y);
		double a=Math.atan2(to.y-from.y,to.x-from.x);
		int[] x={to.x,(int)Math.round(to.x-headSize*Math.cos(a-0.35)),(int)Math.round(to.x-headSize*Math.cos(a+0.35))};
		int[] y={to.y,(int)Math.round(to.y-headSize*Math.sin(a-0.35)),(int)Math.round(to.y-headSize*Math.sin(a+0.35))};
		g.fillPolygon(x,y,3);
	}
}
