/* Replacement for the maker's daltevex.objava3 library, which is not available: SimTimer. */
package daltevex.objava3;

import javax.swing.Timer;

/** Publishes "evtTimer" every period on the AWT event thread. */
public class SimTimer {
	private final Timer timer;

	public SimTimer(final EventPublisher publisher, int periodMs) {
		timer=new Timer(periodMs,e -> publisher.publishEvent("evtTimer",null));
	}
	public void start() {
		timer.start();
	}
	public void exitTimer() {
		timer.stop();
	}
}
