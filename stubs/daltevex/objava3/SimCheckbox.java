/* Replacement for the maker's daltevex.objava3 library, which is not available: SimCheckbox. */
package daltevex.objava3;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.Point;

/** A checkbox that publishes its state as a Boolean on each change. */
public class SimCheckbox extends SimObject {
	public SimCheckbox(HostPanel parent, Point refPoint, Dimension size, boolean state, String label,
			final String evt, CheckboxGroup group) {
		super(parent,refPoint,size);
		final Checkbox box=place(new Checkbox(label,group,state));
		box.addItemListener(e -> parent.publishEvent(evt,Boolean.valueOf(box.getState())));
	}
}
