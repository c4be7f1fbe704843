/* Replacement for the maker's daltevex.objava3 library, which is not available: RSRButtons. */
package daltevex.objava3;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Point;

/**
 Run/pause/resume and reset buttons switching the host's mode: 1 running, 2 paused, 3 reset.
 Each change calls the host's <code>onModeChange</code>.
*/
public class RSRButtons extends SimObject {
	private static final Dimension SIZE=new Dimension(63,22);
	private final Button run=new Button("Start");
	private int mode=3;

	public RSRButtons(HostPanel parent, Point run, Point reset) {
		super(parent,run,SIZE);
		parent.m_switch=this;
		place(this.run).addActionListener(e -> setMode(mode==1 ? 2 : 1));
		Button resetButton=new Button("Reset");
		resetButton.setBounds(reset.x,reset.y,SIZE.width,SIZE.height);
		parent.add(resetButton);
		resetButton.addActionListener(e -> setMode(3));
	}
	private void setMode(int newMode) {
		mode=newMode;
		run.setLabel(mode==1 ? "Pause" : mode==2 ? "Resume" : "Start");
		getParent().onModeChange(mode);
	}
	public int getMode() {
		return mode;
	}
}
