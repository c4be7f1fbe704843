/* Replacement for the maker's daltevex.objava3 library, which is not available: SimObject. */
package daltevex.objava3;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** A part made on a host at its reference point. */
public class SimObject implements ImageObserver {
	private final HostPanel parent;
	protected final Point refPoint;
	private final Dimension size;

	public SimObject(HostPanel parent, Point refPoint, Dimension size) {
		this.parent=parent;
		this.refPoint=refPoint;
		this.size=size;
		parent.parts.add(this);
	}
	public HostPanel getParent() {
		return parent;
	}
	public Dimension getSize() {
		return size;
	}
	public void subscribe(String evt, EventSubscriber subscriber) {
		parent.subscribe(evt,subscriber);
	}
	/** Loads an image from the class path, fully. */
	public Image getImage(String path, ImageObserver observer) {
		Image image=Toolkit.getDefaultToolkit().getImage(SimObject.class.getClassLoader().getResource(path));
		MediaTracker tracker=new MediaTracker(parent);
		tracker.addImage(image,0);
		try {
			tracker.waitForID(0);
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return image;
	}
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
		return (infoflags&(ALLBITS|ERROR|ABORT))==0;
	}
	/** Adds an AWT control to the host at the reference point, with this part's size. */
	protected <T extends Component> T place(T control) {
		control.setBounds(refPoint.x,refPoint.y,size.width,size.height);
		parent.add(control);
		return control;
	}
	/** Draws this part into the host's buffer; controls draw themselves. */
	void draw(Graphics g) {
	}
}
