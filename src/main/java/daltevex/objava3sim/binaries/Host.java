package daltevex.objava3sim.binaries;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.CompositeTextBlock;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.RSRButtons;
import daltevex.objava3.SimCheckbox;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimTimer;
import daltevex.objava3.TextDecoration;

/**
 Class <i>Host</i> implements equipment in which the interactive experiments simulating binary star systems
 take place.
<p>
 <i>Host</i> class  aggregates, initializes and runs all constituent parts like apparatus, chartwindow as well as
 various aggregated controls like check-box, buttons, list etc.
<p>
@see daltevex.objava3sim.binaries.Apparatus
@see GraphWindow
@see daltevex.objava3.HostPanel
@see daltevex.objava3.EventSubscriber
<p>
*/

public class Host extends HostPanel implements EventSubscriber {

	private static final int xBorder=240;
	private static final int yBorder=200;
	private static final int l2x=350;
	private static final int ind=3;
	private static final int w2=104;
	private static final int w3=64;
	private static final int adjInd=10;
	/**
	 References to apparatus, chart window and period display instances.
	*/
	private Apparatus app;
	private GraphWindow chart;
	private CompositeTextBlock period;
	/**
	 Common list to binary star systems.
	 @see ModelsList
	*/
	public ModelsList model;
	private SimTimer simTimer;
	private int timer=0;
	public Host(HostContainer hc, Dimension size) {
		super(hc,size);
		//creates equipment instances

		period=new CompositeTextBlock(this,new Point(l2x-104,yBorder),Data.res.getString("info.period"),"",Data.res.getString("info.tUnit"));
		// This must run before Apparatus and GraphWindow, because it creates model, which both
		// read.
		createAdjControls();
		app=new Apparatus( this,new Point(3,3), new Dimension(xBorder,yBorder),model);
		chart=new GraphWindow(this,new Point(3,yBorder+6), new Dimension(xBorder,91));
		new RSRButtons(this,new Point(l2x-104,275), new Point(l2x-37,275));
		subscribe("evtTimer",this);
	}
 	private void createAdjControls() {
   		 //creates the title, the systems list and the orbit checkbox
		int h=3;
		int f=new TextDecoration(this,new Point(l2x-104,h), Data.res.getString("info.binaries"), Font.BOLD, SimConfig.CONTROL_FONT_COLOR).getHeight();
		// The list height is 3.5 text lines plus 3, for example f=14 gives 52.
		model=new ModelsList(this,new Point(l2x-104,h+=f),new Dimension(201,7*f/2+3),Data.evtList);
		new SimCheckbox(this,new Point(l2x-104,l2x-114),new Dimension(171,f+3),true,Data.res.getString("info.showOrbit"),Data.evtShowOrbit,null);
	}

	public void destroy() {
		simTimer.exitTimer();
		simTimer=null;
		super.destroy();
	}
	public Apparatus getApparatus() {
		return app;
	}
	public GraphWindow getChart() {
		return chart;
	}
	public void onCreate() {
		super.onCreate();
		// The first system is selected before the timer starts ticking.
		model.select(0);
		simTimer=new SimTimer(getEventPublisher(),Data.timeStep);
		simTimer.start();
	}
	public void onModeChange(int newMode) {
		model.setEnabled(newMode==3 || newMode==4);
		// The flag is carried as Boolean, and LabeledSpin tells this event apart by that type.
		publishEvent(Data.evtHide,new Boolean(newMode==3 || newMode==4));
		if (newMode==3) {
			app.reset();
			// The index is carried as Integer, and LabeledSpin reads it as the selected system.
			publishEvent(Data.evtUpdate,new Integer(model.getSelectedIndex()));
			app.repaint();
			chart.repaint();
		}
	}
	public void receiveEvent(Object evt) {
	 //implementing EventSubscriber
		if (super.m_switch.getMode()==1) {
			app.step();
			app.repaint();
			chart.repaint();
		}
	}
	public void setPeriod(double value) {
		int acc=1;
		// Values below 0.1 are formatted with accuracy 5, others with 1.
		if (value<0.1) acc=5;
		period.setStringValue(CUtil.fString(value,acc));
	}
	public void update() {
		model.readValues();
		chart.prepareArray();
		chart.repaint();
		app.repaint();
		paintAll();
		flushBuffer();
	}
}
