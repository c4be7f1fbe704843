/* Replacement for the maker's daltevex.controls library, which is not available: CUtil. */
package daltevex.controls;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting for the controls. */
public class CUtil {
	/** The value with that many decimals. */
	public static String fString(double value, int digits) {
		return BigDecimal.valueOf(value).setScale(digits,RoundingMode.HALF_UP).toPlainString();
	}
}
