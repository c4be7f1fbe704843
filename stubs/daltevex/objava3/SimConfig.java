/* Replacement for the maker's daltevex.objava3 library, which is not available: SimConfig. */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;

/** Look of the controls. */
public class SimConfig {
	public static final Font CONTROL_FONT=new Font("SansSerif",Font.PLAIN,12);
	public static final Color CONTROL_FONT_COLOR=Color.black;
}
