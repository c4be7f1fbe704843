/*
 * Drives HostApplet through JUnit as a user would. Each test builds a Frame holding the applet,
 * then calls init and start. It finds the Host panel's AWT controls by type and order and fires
 * ActionEvent and ItemEvent at them directly. Results are read back from control texts, model
 * fields, the private period text (via reflection) and pixel colours in a painted snapshot. The
 * frame, applet and host fields are shared: start fills them before each test body runs and stop
 * tears them down afterwards.
 */
package daltevex.objava3sim.binaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.BitSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import daltevex.controls.CUtil;
import daltevex.objava3.TextDecoration;

/** HostApplet as javaws runs it and a user works it; each test body runs on the AWT event thread. */
public class HostAppletTest {
	/**
	 * Pixel rectangles of the host's picture searched by rows(); both lie inside its 450x300
	 * snapshot, e.g. CHART ends at y=206+91=297.
	 */
	static final Rectangle ORBITS=new Rectangle(8,8,230,190), CHART=new Rectangle(3,206,240,91);
	private Frame frame;
	private HostApplet applet;
	Host host;

	interface Body {
		void run() throws Exception;
	}
	static void onEdt(Body body) throws Throwable {
		// A one-element array lets the lambda hand its failure out, so it is rethrown as is on the
		// test thread and JUnit reports the assertion itself.
		Throwable[] failure={null};
		EventQueue.invokeAndWait(() -> {
			try {
				body.run();
			}
			catch (Throwable t) {
				failure[0]=t;
			}
		});
		if (failure[0]!=null) throw failure[0];
	}
	@Before
	public void start() throws Throwable {
		onEdt(() -> {
			frame=new Frame();
			applet=new HostApplet();
			frame.add(applet);
			// Gives the frame and its children native peers without making the frame visible.
			frame.addNotify();
			applet.init();
			applet.start();
			// SimApplet.init adds the created host as the applet's first component.
			host=(Host)applet.getComponent(0);
		});
	}
	@After
	public void stop() throws Throwable {
		onEdt(() -> {
			applet.stop();
			applet.destroy();
			frame.dispose();
		});
	}
	/** The n-th control of that type on the host: spin boxes are panels 0-3, then the presets' distance boxes. */
	<T extends Component> T widget(Class<T> type, int n) {
		// n counts down only on matching types, so n=0 returns the first control of that type in
		// the order they were added.
		for (Component c:host.getComponents())
			if (type.isInstance(c) && n--==0) return type.cast(c);
		throw new AssertionError("no "+type);
	}
	TextField field(int box) {
		// A spin box's panel holds its TextField first, then the up and down buttons.
		return (TextField)widget(Panel.class,box).getComponent(0);
	}
	void type(int box, String text) {
		TextField f=field(box);
		f.setText(text);
		// Runs SpinBox's parse-and-clamp listener, as pressing Enter in the field would.
		f.dispatchEvent(new ActionEvent(f,ActionEvent.ACTION_PERFORMED,text));
	}
	void press(Button b) {
		b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel()));
	}
	void pick(int index) {
		List list=widget(List.class,0);
		// A programmatic select fires no ItemEvent, so one is sent by hand; SimList acts only on
		// SELECTED.
		list.select(index);
		list.dispatchEvent(new ItemEvent(list,ItemEvent.ITEM_STATE_CHANGED,list.getItem(index),ItemEvent.SELECTED));
	}
	String period() throws Exception {
		// Reads the whole line, with the CompositeTextBlock prefix and suffix around the value.
		Field period=Host.class.getDeclaredField("period"), text=TextDecoration.class.getDeclaredField("text");
		period.setAccessible(true);
		text.setAccessible(true);
		return (String)text.get(period.get(host));
	}
	/** The rows of the area of the host's picture in which the colour shows. */
	BitSet rows(Color color, Rectangle area) {
		// Host.paint redraws every part into the host's buffer and then copies the buffer into
		// this image.
		BufferedImage shot=new BufferedImage(450,300,BufferedImage.TYPE_INT_RGB);
		host.paint(shot.getGraphics());
		BitSet rows=new BitSet();
		for (int y=area.y;y<area.y+area.height;y++)
			for (int x=area.x;x<area.x+area.width;x++)
				if (shot.getRGB(x,y)==color.getRGB()) rows.set(y);
		return rows;
	}

	@Test
	public void startShowsCustomSystem() throws Throwable {
		onEdt(() -> {
			List list=widget(List.class,0);
			assertEquals(3,list.getItemCount());
			assertEquals("Algol (Beta Perseus)",list.getItem(2));
			assertEquals(0,list.getSelectedIndex());
			String[] values={"20","5","15","1"};
			for (int i=0;i<4;i++) assertEquals(values[i],field(i).getText());
			assertEquals(Data.sPeriod+"0.9"+Data.sTUnit,period());
			assertTrue(widget(Checkbox.class,0).getState());
			assertEquals("Start",widget(Button.class,0).getLabel());
			assertFalse(rows(Data.cOrbit,ORBITS).isEmpty());
			assertFalse(rows(Data.cFill1,ORBITS).isEmpty());
			assertFalse(rows(Data.cFill2,ORBITS).isEmpty());
			assertFalse(rows(Data.cChart,CHART).isEmpty());
		});
	}
	@Test
	public void runPauseResumeReset() throws Throwable {
		onEdt(() -> {
			Button run=widget(Button.class,0);
			press(run);
			assertEquals("Pause",run.getLabel());
			assertFalse(widget(List.class,0).isEnabled());
			assertFalse(field(0).isEnabled());
			// Publishing evtTimer directly steps the model once without waiting for a timer tick.
			host.publishEvent("evtTimer",null);
			double angle=host.model.star1.angle;
			assertTrue(angle>0);
			press(run);
			assertEquals("Resume",run.getLabel());
			host.publishEvent("evtTimer",null);
			// While paused, a tick leaves the angle unchanged; a delta of 0 demands exact
			// equality.
			assertEquals(angle,host.model.star1.angle,0);
			press(run);
			host.publishEvent("evtTimer",null);
			assertTrue(host.model.star1.angle>angle);
			// Button 1 is Reset, created after the run button; it sets mode 3, which labels the
			// run button "Start".
			press(widget(Button.class,1));
			assertEquals("Start",run.getLabel());
			assertEquals(0,host.model.star1.angle,0);
			assertEquals(Math.PI,host.model.star2.angle,0);
			assertTrue(widget(List.class,0).isEnabled());
			assertTrue(field(0).isEnabled());
		});
	}
	@Test
	public void choosingSystemShowsItsValues() throws Throwable {
		onEdt(() -> {
			// This typed 7 is expected back in box 1 when the custom system is picked again below.
			type(1,"7");
			pick(1);
			String[] values={"26","26","0"};
			for (int i=0;i<3;i++) assertEquals(values[i],field(i).getText());
			// Presets hide the fourth spin box and show their own distance box, which is
			// read-only.
			assertFalse(widget(Panel.class,3).isVisible());
			assertTrue(widget(Panel.class,4).isVisible());
			assertEquals("0.0419",field(4).getText());
			assertFalse(field(4).isEnabled());
			assertEquals(Data.sPeriod+"0.00542"+Data.sTUnit,period());
			assertSame(host.model.imgStar[0][1],host.model.star1.m_im);
			assertEquals(2.8*0.0419,host.model.R,1e-12);
			pick(2);
			assertEquals("0.0730",field(5).getText());
			assertEquals(Data.sPeriod+"0.00785"+Data.sTUnit,period());
			pick(0);
			values=new String[] {"20","7","15","1"};
			for (int i=0;i<4;i++) assertEquals(values[i],field(i).getText());
			assertTrue(field(0).isEnabled());
			// a reset keeps each system's values: AR Lacerta's distance, Algol's box and the custom values
			pick(1);
			press(widget(Button.class,0));
			press(widget(Button.class,1));
			pick(2);
			assertEquals("0.0730",field(5).getText());
			pick(1);
			assertEquals(2.8*0.0419,host.model.R,1e-12);
			pick(0);
			type(1,"6");
			press(widget(Button.class,0));
			press(widget(Button.class,1));
			assertEquals("6",field(1).getText());
		});
	}
	@Test
	public void customParametersFollowKeplersLaw() throws Throwable {
		onEdt(() -> {
			// Component 1 is the up button; with a step of 1 it moves 20 to 21.
			press((Button)widget(Panel.class,0).getComponent(1));
			assertEquals("21",field(0).getText());
			double r=host.model.star1.R;
			type(3,"4");
			// The expected period follows Kepler's third law, T=2π√(a³/(G·M)), with a=4*Data.UA
			// and M=26e29, converted from seconds to years of 365.25 days.
			double years=2*Math.PI*Math.sqrt(Math.pow(4*Data.UA,3)/(Data.G*26e29))/(365.25*86400);
			assertEquals(Data.sPeriod+CUtil.fString(years,1)+Data.sTUnit,period());
			assertTrue(host.model.star1.R>r);
			// The host keeps box 0 at least as large as box 1, so raising box 1 to 30 also raises
			// box 0 to 30.
			type(1,"30");
			assertEquals("30",field(0).getText());
			// 500 is clamped to the maximum, 200; "abc" and "" fail to parse, so the field is
			// reset to 200 and the mass stays unchanged.
			type(0,"500");
			assertEquals("200",field(0).getText());
			type(0,"abc");
			assertEquals("200",field(0).getText());
			type(0,"");
			assertEquals(200,host.model.star1.m(),0);
			assertEquals("200",field(0).getText());
		});
	}
	@Test
	public void showOrbitHidesAndShowsOrbits() throws Throwable {
		onEdt(() -> {
			Checkbox box=widget(Checkbox.class,0);
			// SimCheckbox publishes getState(), so the state must be set before the hand-made
			// ItemEvent is dispatched.
			box.setState(false);
			box.dispatchEvent(new ItemEvent(box,ItemEvent.ITEM_STATE_CHANGED,box.getLabel(),ItemEvent.DESELECTED));
			assertTrue(rows(Data.cOrbit,ORBITS).isEmpty());
			box.setState(true);
			box.dispatchEvent(new ItemEvent(box,ItemEvent.ITEM_STATE_CHANGED,box.getLabel(),ItemEvent.SELECTED));
			assertFalse(rows(Data.cOrbit,ORBITS).isEmpty());
		});
	}
	@Test
	public void lightCurveDipsEdgeOnAndStaysFlatFaceOn() throws Throwable {
		onEdt(() -> {
			// With box 2 at 0 the chart line spans several rows and both of its extra colours
			// appear; at 90 it is a single flat row.
			type(2,"0");
			assertTrue(rows(Data.cChart,CHART).cardinality()>3);
			assertFalse(rows(Data.cChart1,CHART).isEmpty());
			assertFalse(rows(Data.cChart2,CHART).isEmpty());
			type(2,"90");
			assertEquals(1,rows(Data.cChart,CHART).cardinality());
		});
	}
}
