/* Replacement for the maker's daltevex.objava3 library, which is not available: SimApplet. */
package daltevex.objava3;

import java.applet.Applet;

/** Applet that shows the host panel made by <code>createHost()</code>. */
public abstract class SimApplet extends Applet implements HostContainer {
	private HostPanel host;

	public abstract HostPanel createHost();

	public void init() {
		setLayout(null);
		host=createHost();
		add(host);
		host.onCreate();
	}
	public void destroy() {
		host.destroy();
	}
}
