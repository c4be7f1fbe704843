package daltevex.objava3sim.binaries;

import java.awt.Dimension;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

/**
 <code>HostApplet</code> class, derived from abstract <code>SimApplet</code> class, overrides the
 <code>createHost()</code> method.
*/
public class HostApplet extends SimApplet {
 	/**
 	 * The fixed 450x300 size is what the layout constants in Host, such as xBorder and l2x, are
 	 * laid out for.
 	 */
 	public HostPanel createHost(){
	/**
	 Factory method creating the host panel of the applet.
	*/
		return new Host(this,new Dimension(450, 300));
	}
}
