package daltevex.objava3sim.binaries;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

/**
Class <i>Apparatus</i> implements interactive experimental cell simulating animated orbiting of two stars around center of mass.
<p>
By manipulating methods: <i>step(), reset(),</i> and <i>repaint()</i> in accordance with a simulation method, one can implement
various modes of animation
of dynamic systems consisting of two material points with arbitrary masses involved in orbital motion about a
common center of mass.
<p>
@see daltevex.objava3sim.binaries.Host
@see daltevex.objava3.EventSubscriber
@see daltevex.objava3.SimWindow

*/

public class Apparatus extends SimWindow implements EventSubscriber{

	private int xCenter;
	private int yCenter;
	private double M;
	private double inclination;
		/**
	Orbit showing switch being on or off.
		 @see EventSubscriber
		 @see Host
	*/
	private boolean showOrbit=Data.initShowOrbit;
		/**
	Internal variables used for storing polyline arguments parameters for orbit drawing.
		 @see java.awt.Graphics
	*/
	private int[] xBuffer=new int[4*(int)Math.rint(Data.arraySizeFactor)];
	private int[] yBuffer=new int[4*(int)Math.rint(Data.arraySizeFactor)];
		/** Reference to the ModelsList instance.*/
    private ModelsList model;
		/** Background image.*/
    private Image bkg;

	Apparatus( Host _parent, Point _refpoint, Dimension _size, ModelsList model) {
	// Standard SimObject constructor.
		super( _parent, _refpoint, _size);
		bkg=getImage(Data.bkgImage,this);
		this.model=model;
		xCenter=(getSize()).width/2;
		yCenter=(getSize()).height/2;
		subscribe(Data.evtShowOrbit,this);
		reset();
		new ReliefDecoration(this,new Rectangle(new Point(-120,-100),
		new Dimension(240,200)));
		}

	protected double calculateFrequency(double w) {
		return Math.pow(w,1./6.)/50.;
	}
	private Point clip(int x, int y) {
		Dimension s=getSize();
		y=(y>s.height/2) ? s.height/2:y;
		y=(y<-s.height/2) ? -s.height/2:y;
		x=(x>s.width/2) ? s.width/2:x;
		x=(x<-s.width/2) ? -s.width/2:x;
	return new Point(x,y);
	}
	public void drawOrbit(Graphics g,Star star) {
	//main process of orbit drawing
		int p=0;
		for (int i=0; i<star.actPoints;i++) {
			try {
				if (visible(star.arcs[0][i],star.arcs[1][i],star.arcs[2][i])) {
				//draws only 'visible' mostly front part of orbits
					try {
						xBuffer[p]=star.arcs[0][i];
						yBuffer[p]=star.arcs[1][i];
					//	sets x,y values into polyline arrays buffers
						Point pp=clip(xBuffer[p],yBuffer[p]);
						xBuffer[p]=pp.x;
						yBuffer[p]=pp.y;
						p++;
					}
			catch(ArrayIndexOutOfBoundsException e) {System.out.println("From 'drawOrbit()': 'x(or y)Buffer[]' :"+e.toString());}
				}
				else
					if (p>0) {
						g.drawPolyline(xBuffer,yBuffer,p);
					// if 'visible' state of orbit big solid chunk has been interrupted, plots the 'visible' part of it
						p=0;
					}
				if (p>0) g.drawPolyline(xBuffer,yBuffer,p);
			}
			catch(ArrayIndexOutOfBoundsException e) {System.out.println("From 'drawOrbit()':'star.arcs[][]': "+e.toString());}
		}
	}
	public void paint (Graphics g) {
		g.drawImage(bkg,0,0,null);
		g.translate(xCenter,yCenter);
		model.star1.evaluateXY();
		model.star2.evaluateXY();
	//updates star current coordinates
		if (model.star1.angle<Math.PI) {
			model.star1.drawImage(g);
			model.star2.drawImage(g);
		}
		else {
			model.star2.drawImage(g);
			model.star1.drawImage(g);
		}
	//draws stars along their orbits, in fact along corresponding ellipses
		if (showOrbit) {
			g.setColor(Data.cOrbit);
			drawOrbit(g,model.star1);
			drawOrbit(g,model.star2);
		}
	}
	public void receiveEvent(Object evt) {
	// implementing EventSubscriber
		showOrbit=((Boolean)evt).booleanValue();
		repaint();
	}
	public void repaint() {
		paintAll();
		flushBuffer();
	}
	public void reset() {
	//resets animated state
		model.star1.angle=0;
		model.star2.angle=Math.PI;
	}
	public void step() {
	// moves stars along their orbits, in fact elliptical paths
	 	model.star1.angle+=Data.angleStepFactor*calculateFrequency(model.w);
		model.star2.angle+=Data.angleStepFactor*calculateFrequency(model.w);
	}
	private boolean visible(int x,int y,int z) {
	//checks whether point belongs to 'hidden' part of its orbit
		return (model.star1.visible(x,y,z))&&(model.star2.visible(x,y,z));
	}
}
