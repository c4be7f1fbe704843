package daltevex.objava3sim.binaries;

import static org.junit.Assert.assertEquals;

import java.awt.Checkbox;
import java.awt.List;
import java.util.Locale;

import org.junit.Test;

/** The applet in a JVM of its own started in Russian, as javaws -J-Duser.language=ru starts it. */
public class RussianTest {
	static {
		// Set before the test makes any applet, so all strings come out in Russian.
		Locale.setDefault(new Locale("ru"));
	}

	@Test
	public void showsRussianStrings() throws Throwable {
		HostAppletTest app=new HostAppletTest();
		// JUnit runs @Before and @After only for HostAppletTest's own tests, so they are called
		// here, and stop runs in finally so the frame is disposed even when an assertion fails.
		app.start();
		try {
			HostAppletTest.onEdt(() -> {
				assertEquals("Определить...",app.widget(List.class,0).getItem(0));
				assertEquals("Показывать орбиту",app.widget(Checkbox.class,0).getLabel());
				assertEquals("Период \\; вращения\\,,\\; годы\\,:\\, 0.9",app.period());
				assertEquals("t",Data.sTime);
			});
		}
		finally {
			app.stop();
		}
	}
}
