/*
 * Binds one parameter of the selected binary system to a labeled spin box. Update events carry the
 * selected index: the box saves its value into that system's params slot, reloads it, and is
 * editable only for index zero. Hide events carry a flag that also gates editing.
 */
package daltevex.objava3sim.binaries;

import java.awt.Dimension;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SpinBox;
import daltevex.objava3.TextDecoration;

/**
	Labeled spin box bound to one parameter of the selected binary star system.
*/
public class LabeledSpin extends SpinBox implements EventSubscriber {
	private TextDecoration label;
	private static final int xRef1=246;
	private static final int xRef2=xRef1+114;
	private static final int xRef3=xRef1+181;
	/**
	 * Width is xRef3-xRef2, 181-114 = 67 pixels.
	 */
	private static final Dimension dim=new Dimension(xRef3-xRef2,22);
	private Host parent;
	/**
	 * Slot in each system's params array that this box reads and writes.
	 */
	public final int tag;
	LabeledSpin( Host parent,int h,String resName, double[] params, int tag) {
		this( parent,h,resName,params,tag,0);
	}
	LabeledSpin( Host parent,int h,String resName, double[] params, int tag,int minAccuracy) {
		super(parent,new Point(380,h),dim,
		params[0],params[1],params[2],params[3],null,minAccuracy);
		this.tag=tag;
		this.parent=parent;
		new SimMetaTeXBlock(parent,new Point(xRef1,h+2),
		Data.getMetaStr(Data.res.getString(resName)),1);
		subscribe(Data.evtHide,this);
		subscribe(Data.evtUpdate,this);
	}
	/**
	 * Ends an edit by having the host reread values, rebuild the chart array and repaint.
	 */
	public void notifyLast() {
		parent.update();
	}
	public void receiveEvent(Object evt) {
    	//implementing EventSubscriber
		if (evt instanceof Integer) {
			final int index=((Integer)evt).intValue();
			// Saving before reloading keeps a value edited while the box was enabled.
			if (this.isEnabled() && isVisible()) parent.model.binsParams[index].params[tag]=getValue();
			if (isVisible()) setValue(parent.model.binsParams[index].params[tag]);
			setEnabled(index==0);
		}
		else setEnabled(((Boolean)evt).booleanValue() && parent.model.getSelectedIndex()==0);
	}
}
