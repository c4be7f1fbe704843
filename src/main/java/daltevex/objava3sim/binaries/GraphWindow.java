package daltevex.objava3sim.binaries;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.DecUtil;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

/**
 Class <i>GraphWindow</i> (object) implements part of interactive experiment simulating binary star system.
<p>
 <i>GraphWindow</i> class instance aggregates reference to <i>Image</i> field
 called <i>im</i>, that is used for fast chart copying.
 Whenever the parameters change, the brightness array is recalculated and the image is redrawn
 from it by two sequential scanning cycles; on painting the image is simply copied to the chart drawing area.
<p>
@see daltevex.objava3sim.binaries.Host
@see daltevex.objava3sim.binaries.Data
@see daltevex.objava3.SimWindow
@see daltevex.objava3.EventSubscriber
<p>
*/

public class GraphWindow extends SimWindow implements EventSubscriber {

	/**
	 Horizontal shift of the y-axis from the left chart's edge and vertical shift of the x-axis from the bottom edge.*/
	private static final int xRef=6;

	private static final int rightMargin=15;
	private final int vMargins=21;
	/**
	 <i>SHIFT_LEFT</i> determines necessary time label left shift.
	 @see GraphWindow#paint(Graphics)
	*/
	private final int SHIFT_LEFT;
	private int arrayLength;
	private int height;
	/**
	 Vertical position of x-axis.
	*/
	private final int yRef;
	/**
	 <i>array</i> represents brightness signal dependence on angle argument, in pixels.
        Its last element holds the brightness part of the first star.
	 @see GraphWindow#paint(Graphics)
	 @see GraphWindow#prepareArray
	*/
	private int[] array;
	/**
	 Reference to models list instance.
  	*/
	private ModelsList model;
	/**
	 Reference to image instance.
  	*/
	Image im;
 	GraphWindow( Host _parent, Point _refpoint, Dimension _size) {

	// Standard object constructor
		super( _parent, _refpoint, _size);
		// The time label is shifted further left on systems whose os.name contains "Mac".
		if (!isMac()) SHIFT_LEFT=5;
		else SHIFT_LEFT=8;
		this.model=_parent.model;
		yRef=getSize().height-xRef;
		setBkgColor(Color.white);
		// With a width of 240 this gives 240-6-15 = 219 samples.
		arrayLength=getSize().width-xRef-rightMargin;
		// The extra slot at index arrayLength holds the first star's share, not a sample.
		array=new int[arrayLength+1];
		subscribe(Data.evtUpdate,this);
		height=getSize().height-vMargins;
		// The image is one pixel narrower than the sample count because paint draws it at x=1.
		im=((Applet)getHost().getHostContainer()).createImage(arrayLength-1,height);
		// This runs last, because it needs model, array, height and im to be set.
		prepareArray();
		new ReliefDecoration(this,new Rectangle(-xRef,-yRef,getSize().width,getSize().height));
	}
	private void drawBrightness(Graphics g, int x, int y, int height) {
	/**
	 Draws a vertical bar of the given <code>height</code> at <code>x</code>, starting at level <code>y</code>
	 above the x-axis, with short horizontal ticks at both ends.
 	*/
	 if (height>0) {
		g.drawLine(x,-y-1,x,-y-height+1);
		g.drawLine(x-2,-y-1,x+2,-y-1);
		g.drawLine(x-2,-y-height+1,x+2,-y-height+1);
	 }
	}
	public boolean isMac() {
		String s=System.getProperty("os.name");
		return s.indexOf("Mac")>=0;
	}
 	private double overlap(double angle,int r1, int r2) {
	/**
	 <i>overlap</i> returns the visible brightness of both star disks at <i>angle</i>,
	 relative to the brightness when they don't overlap.
	*/
		model.star1.evaluateXY(angle);
		// The second star is evaluated half a turn ahead, on the opposite side.
		model.star2.evaluateXY(angle+Math.PI);
		//gets current stars coordinates
		int dx=model.star1.x-model.star2.x;
		int dy=model.star1.y-model.star2.y;
		// distance between the disk centers
		double r=Math.sqrt(dx*dx+ dy*dy);
		// The disks are apart, so full brightness is returned.
		if (r>r1+r2) return 1.0;
		// r1 must be the larger radius. Here the smaller disk lies entirely inside the larger one,
		// so only the larger one counts: r1=10, r2=5 gives 100/125 = 0.8.
		if (r<=r1-r2) return (double)r1*r1/(r1*r1+r2*r2);
		// Partial overlap. The law of cosines gives the half-angle of each disk's cut segment, and
		// k is the share of that disk's area left outside the segment.
		double cos1=(r1*r1+r*r-r2*r2)/(2*r1*r);//in accord. with cos-th.
		double cos2=(r2*r2+r*r-r1*r1)/(2*r2*r);
		double k1=1-(Math.acos(cos1)-cos1*Math.sqrt(1-cos1*cos1))/Math.PI;
		double k2=1-(Math.acos(cos2)-cos2*Math.sqrt(1-cos2*cos2))/Math.PI;
		// The two disks are weighted by area, r squared.
		return (k1*r1*r1+k2*r2*r2)/(r1*r1+r2*r2);
	}
	public void paint(Graphics g) {
	/**
	 Draws axes, labels, the prepared chart image, the brightness curve and the current brightness bars.
	*/
		super.paint(g);
		g.setColor(Color.black);
		g.setFont(new Font(SimConfig.CONTROL_FONT.getName(),Font.ITALIC, SimConfig.CONTROL_FONT.getSize()));
		g.drawString(Data.sBrightness,11,g.getFontMetrics().getHeight());
		g.drawString(Data.sTime,getSize().width-g.getFontMetrics().stringWidth(Data.sTime)-SHIFT_LEFT,yRef-xRef+1);
		g.setColor(Color.black);
		DecUtil.drawArrow(g,new Point(xRef-1,yRef),new Point(getSize().width-xRef+1,yRef),8);
		DecUtil.drawArrow(g, new Point(xRef,getSize().height-xRef+1),new Point(xRef,xRef-1),8);
		g.translate(xRef,yRef);
		g.drawImage(im,1,-height,null);
		int x=0,y=-array[0];
		//draws brightness dependence
		g.setColor(Data.cChart);
		for (int i=1;i<arrayLength;i++) {
			g.drawLine(x,y,(x=i),(y=-array[i]));
		}
			//computes current position on chart
		double angle=model.star1.angle;
		// Maps the angle to a sample, so an angle of PI lands at arrayLength/2.
		x=(int)Math.rint(arrayLength*angle/(2*Math.PI));
			int br1=0,br2=0;
		// Past PI, the first star's part is fixed and the second gets the rest. Before PI it is
		// the other way round, matching the two loops in prepareChart.
		if (angle>Math.PI) {
		//computes  relative brightnesses
			br1=array[arrayLength];
			br2=Math.max(0,array[x]-br1);
		}
		else {
			br2=array[0]-array[arrayLength];
			br1=Math.max(0,array[x]-br2);
		}
		// draws current brightness parts of both stars
		g.setColor(Data.cChart1);
		drawBrightness(g,x,0,br1);
		g.setColor(Data.cChart2);
		// The second bar starts one pixel above the first one.
		drawBrightness(g,x,br1+1,br2-1);
	}
	public void prepareArray() {
	/**
	 Method <i>prepareArray()</i> fills up <code>array</code> with the brightness over the angle range from 0 to 2*PI
              and redraws the chart image.
	 @see #overlap(double,int,int)
	 @see #array
	 @see #im
	 */
		int r1=Math.max(model.star1.r,model.star2.r);
		int r2=Math.min(model.star1.r,model.star2.r);
		for (int i=0;i<arrayLength;i++) {
			double angle=2.*i*Math.PI/arrayLength;
			array[i]=(int)Math.rint(height*overlap(angle,r1,r2));
		}
		// The first star's share of full height is height*r1star^2/(r1^2+r2^2).
		array[arrayLength]=(int)Math.rint(height*model.star1.r*model.star1.r/(r1*r1+r2*r2));
		prepareChart();
	}
	private void prepareChart() {
	/**
	 redraws chart image from array
	 @see #array
	 @see #im
	 */
		Graphics g=im.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0,0,arrayLength,height);
		g.translate(0,height);
		int i;
		// The first half covers angles below PI, the second half the rest.
		for (i=1;i<arrayLength/2;i++) {
			int br2=array[0]-array[arrayLength];
			int br1=Math.max(0,array[i]-br2);
			g.setColor(Data.cFill1);
			g.drawLine(i,-1,i,-br1-1);
			g.setColor(Data.cFill2);
			g.drawLine(i,-br1-1,i,-br1-br2+1);
		}
		for (;i<arrayLength;i++) {
			int br1=array[arrayLength];
			int br2=Math.max(0,array[i]-br1);
			g.setColor(Data.cFill1);
			g.drawLine(i,-1,i,-br1-1);
			g.setColor(Data.cFill2);
			g.drawLine(i,-br1-1,i,-br1-br2+1);
		}
	}
	public void receiveEvent(Object evt) {
	/**
	implementing <code>EventSubscriber</code>
	*/
		prepareArray();
		repaint();
	}
	public void repaint() {
		paintAll();
		flushBuffer();
	}
}
