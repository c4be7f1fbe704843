/* Replacement for the maker's daltevex.objava3 library, which is not available: SimList. */
package daltevex.objava3;

import java.awt.Dimension;
import java.awt.List;
import java.awt.Point;
import java.awt.event.ItemEvent;

/** A list; when the user picks an item, <code>notifyChange()</code> is called and the event is published with its index. */
public class SimList extends SimObject {
	private final List list=new List();

	public SimList(HostPanel parent, Point refPoint, Dimension size, final String evt) {
		super(parent,refPoint,size);
		place(list).addItemListener(e -> {
			if (e.getStateChange()==ItemEvent.SELECTED) {
				notifyChange();
				parent.publishEvent(evt,Integer.valueOf(list.getSelectedIndex()));
			}
		});
	}
	public void addItem(String item) {
		list.add(item);
	}
	public void select(int index) {
		list.select(index);
	}
	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}
	public void setEnabled(boolean enabled) {
		list.setEnabled(enabled);
	}
	public void notifyChange() {
	}
}
