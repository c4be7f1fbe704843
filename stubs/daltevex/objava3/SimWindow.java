/* Replacement for the maker's daltevex.objava3 library, which is not available: SimWindow. */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A window of the host with its own off-screen buffer and decorations. */
public class SimWindow extends SimObject {
	private final BufferedImage buffer;
	private final List<Consumer<Graphics>> decorations=new ArrayList<Consumer<Graphics>>();
	private Color bkgColor=Color.black;

	public SimWindow(HostPanel parent, Point refPoint, Dimension size) {
		super(parent,refPoint,size);
		buffer=new BufferedImage(size.width,size.height,BufferedImage.TYPE_INT_RGB);
	}
	public HostPanel getHost() {
		return getParent();
	}
	public void setBkgColor(Color color) {
		bkgColor=color;
	}
	/** Adds a decoration, drawn with the window's Graphics after each paint. */
	public void addDecoration(Consumer<Graphics> decoration) {
		decorations.add(decoration);
	}
	public void paint(Graphics g) {
		g.setColor(bkgColor);
		g.fillRect(0,0,getSize().width,getSize().height);
	}
	public void paintAll() {
		Graphics g=buffer.getGraphics();
		paint(g);
		for (Consumer<Graphics> decoration:decorations) decoration.accept(g);
		g.dispose();
	}
	public void flushBuffer() {
		getParent().flush(buffer,refPoint.x,refPoint.y);
	}
	void draw(Graphics g) {
		paintAll();
		g.drawImage(buffer,refPoint.x,refPoint.y,null);
	}
}
