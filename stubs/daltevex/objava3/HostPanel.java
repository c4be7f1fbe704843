/* Replacement for the maker's daltevex.objava3 library, which is not available: HostPanel. */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 Panel holding the windows, text blocks and controls of a simulation. Windows and text blocks
 are drawn into an off-screen buffer by <code>paintAll()</code> and put on the screen by <code>flushBuffer()</code>.
*/
public class HostPanel extends Panel {
	private final HostContainer hostContainer;
	private final EventPublisher publisher=new EventPublisher();
	private final BufferedImage buffer;
	/** The parts made on this host, in the order they were made. */
	final List<SimObject> parts=new ArrayList<SimObject>();
	/** The run/pause/reset switch; its buttons set it. */
	protected RSRButtons m_switch;

	public HostPanel(HostContainer hc, Dimension size) {
		hostContainer=hc;
		setLayout(null);
		setSize(size);
		setFont(SimConfig.CONTROL_FONT);
		setBackground(Color.lightGray);
		buffer=new BufferedImage(size.width,size.height,BufferedImage.TYPE_INT_RGB);
	}
	public HostContainer getHostContainer() {
		return hostContainer;
	}
	public EventPublisher getEventPublisher() {
		return publisher;
	}
	public void subscribe(String evt, EventSubscriber subscriber) {
		publisher.subscribe(evt,subscriber);
	}
	public void publishEvent(String evt, Object value) {
		publisher.publishEvent(evt,value);
	}
	public void onCreate() {
	}
	public void destroy() {
		removeAll();
	}
	/** Called on each change of mode: 1 running, 2 paused, 3 reset. */
	public void onModeChange(int newMode) {
	}
	public void paintAll() {
		Graphics g=buffer.getGraphics();
		g.setColor(getBackground());
		g.fillRect(0,0,buffer.getWidth(),buffer.getHeight());
		for (SimObject part:parts) part.draw(g);
		g.dispose();
	}
	public void flushBuffer() {
		flush(buffer,0,0);
	}
	/** Puts an image on the screen at (x,y), when the panel is shown. */
	void flush(Image image, int x, int y) {
		Graphics g=getGraphics();
		if (g!=null) {
			g.drawImage(image,x,y,null);
			g.dispose();
		}
	}
	public void update(Graphics g) {
		paint(g);
	}
	public void paint(Graphics g) {
		paintAll();
		g.drawImage(buffer,0,0,null);
	}
}
