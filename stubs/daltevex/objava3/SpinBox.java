/* Replacement for the maker's daltevex.objava3 library, which is not available: SpinBox. */
package daltevex.objava3;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;

import daltevex.controls.CUtil;

/**
 A number field with up and down buttons. The buttons move the value by its step within [min, max];
 a number typed and entered is kept within [min, max]; other text is put back to the current value.
 After each change the user makes <code>notifyLast()</code> is called and the event, if any, is published.
*/
public class SpinBox extends SimObject {
	private static final int BUTTON_WIDTH=16;
	private final Panel box=new Panel(null);
	private final TextField field=new TextField();
	private final double min,max,step;
	private final String evt;
	private final int accuracy;
	private double value;

	public SpinBox(HostPanel parent, Point refPoint, Dimension size, double value, double min, double max,
			double step, String evt, int minAccuracy) {
		super(parent,refPoint,size);
		this.min=min;
		this.max=max;
		this.step=step;
		this.evt=evt;
		accuracy=Math.max(minAccuracy,(int)Math.ceil(-Math.log10(step)));
		Button up=new Button("\u25b2"), down=new Button("\u25bc");
		int x=size.width-BUTTON_WIDTH, h=size.height/2;
		field.setBounds(0,0,x,size.height);
		up.setBounds(x,0,BUTTON_WIDTH,h);
		down.setBounds(x,h,BUTTON_WIDTH,size.height-h);
		box.add(field);
		box.add(up);
		box.add(down);
		place(box);
		setValue(value);
		up.addActionListener(e -> change(this.value+step));
		down.addActionListener(e -> change(this.value-step));
		field.addActionListener(e -> {
			try {
				double typed=Double.parseDouble(field.getText().trim());
				if (!Double.isNaN(typed)) {
					change(typed);
					return;
				}
			}
			catch (NumberFormatException notANumber) {
			}
			setValue(this.value);
		});
	}
	private void change(double newValue) {
		setValue(Math.max(min,Math.min(max,newValue)));
		notifyLast();
		if (evt!=null) getParent().publishEvent(evt,Double.valueOf(value));
	}
	public double getValue() {
		return value;
	}
	/** Shows the value as given. */
	public void setValue(double value) {
		this.value=value;
		field.setText(CUtil.fString(value,accuracy));
	}
	public void setEnabled(boolean enabled) {
		for (Component c:box.getComponents()) c.setEnabled(enabled);
	}
	public boolean isEnabled() {
		return field.isEnabled();
	}
	public boolean isVisible() {
		return box.isVisible();
	}
	public void setVisible(boolean visible) {
		box.setVisible(visible);
	}
	public void notifyLast() {
	}
}
