package daltevex.objava3sim.binaries;

import java.awt.Color;
import java.util.ResourceBundle;

import daltevex.objava3.SimConfig;

/**
 Utility class, containing center of mass oriented orbit simulation parameters.
<p>
@see Host
@see daltevex.objava3sim.binaries.Apparatus
@see GraphWindow
@see BinParams
@see ModelsList
@see Star
*/

public class Data {

	/**
	 * The same value is declared separately in Host; editing one does not change the other.
	 */
	public final static int ind = 3;

    	/**
	Determines whether at initialization the orbit is to be shown or hidden.*/
	public final static boolean initShowOrbit = true;

	public final static int accuracyOfPredefinedDistance = 4;

 	/** Astronomic unit in meters.*/
	public final static double UA = 1.4959787e11;
	/** Newton gravitation constant.*/
	public final static double G =6.67e-11;
	public final static int yStep = 25;

 	/**
	 Timer period in milliseconds for the animated running of the binary star system motion.
	 */
	public final static int timeStep = 100;

	/**
	<i>angleStepFactor</i> defines angle step multiplier per timer tick for animated running of the two
       star system motion.
 	*/
	public final static double angleStepFactor=3.;
	public final static int rKoef=3;
	public final static double RKoef=2.8;

	/**
	 * Rows follow the order of paramNames. Each row holds four values, and the static block below
	 * reads only the third (index 2).
	 */
	public final static double[][] params={
	// possible parameter's values
	{20,10,200,1},//mass 1 factor for the first star
	{ 5, 1,50,1},//mass 2 factor for the second star
	{15,-90,90,1},//inclination angle of orbital plane towards plane of image
	{1,1,50,1}//distance in a.u.
	};

    	/**
	<code>ResourceBundle</code> instance containing various internal application strings.
    	 *@see	java.util.ResourceBundle
    	*/
	public final static ResourceBundle res = ResourceBundle.getBundle("daltevex.objava3sim.binaries.Resources");

	/**
	 <i>period[i]</i> - <i>i</i>-th predefined period value.
	*/
	public static final double[] period={0.00542,0.00785};
    	/**
	<i>periodConst</i> period time dimensionless multiplier.*/
	public final static double periodConst=1.99102127765723173e-7*Math.sqrt(Math.pow(UA,3)/1e29/G);

	/**
	 <i>arraySizeFactor</i> sizes the orbit polyline buffers.
 	*/
	public final static double arraySizeFactor;
	static {        // estimates maximal buffer size from the largest third column value of params
		// Starting from 0 means negative index-2 values never win. With the rows shown the maximum
		// is 200, so arraySizeFactor = 200*2.8 = 560.
		double max=0;
		for (int i=0;i<Data.params.length;i++)
			max=(max>Data.params[i][2])?max:Data.params[i][2];
		// This block must stay below params and RKoef, because static initializers run in text
		// order.
		arraySizeFactor=max*RKoef;
	}

	public final static String[] paramNames={"mass1","mass2","inclination","distance"};

	/** Event names.
	 @see Host
 	*/
	public static final String evtList="onStarSelected";
	public static final String evtShowOrbit="onShowOrbit";
	public static final String evtUpdate="onUpdate";
	public static final String evtHide="onHide";

	/** Period of signal's repetition. */
	public static final String sPeriod =res.getString("info.period");

	/** Label of the x-axis of chart. */
	public static final String sTime=res.getString("chart.time");
	/** Label of the y-axis of chart. */
	public static final String sBrightness=res.getString("chart.brightness");
	/** Time measuring unit. */
	public static final String sTUnit=res.getString("info.tUnit");

	// Applet Strings
	public final static String prefix="\\plain{\\color{#000000}{";
	public final static String postfix="}}";

	/**
	 * Wraps text in black-colored markup, for example "m" becomes \plain{\color{#000000}{m}}.
	 */
	public static String getMetaStr(String s) {
		return prefix+s+postfix;
	}

	// Images
	public final static String bkgImage="images/nebula.jpg";
	public final static String [][] imgStar = {
	   	{"images/star1.gif","images/pre1str1.gif",
			     "images/pre2str1.gif"},
	   	{"images/star2.gif","images/pre1str2.gif",
			     "images/pre2str2.gif"},
	};

	public final static Color cOrbit=Color.white;
	public final static Color cChart=Color.blue;
	public final static Color cChart1=new Color(170,126,126);
	public final static Color cChart2=new Color(126,170,170);
	public final static Color cFill1=new Color(177,250,252);
	public final static Color cFill2=new Color(250,206,145);

	/**
	 * Read once at class initialization from SimConfig.CONTROL_FONT.
	 */
	public final static String fontFamily=SimConfig.CONTROL_FONT.getFamily();
	public final static int fontSize=SimConfig.CONTROL_FONT.getSize();
}
