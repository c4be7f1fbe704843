/*
 * Default-locale bundle: ListResourceBundle answers key lookups from the array that getContents
 * returns, which holds the UI labels and the preset BinParams systems binary1 and binary2.
 */
package daltevex.objava3sim.binaries;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {

  /**
   * binary.number equals the count of binaryN entries, here two; each doubled backslash in a label
   * leaves one literal backslash in the string at run time.
   */
  static final Object[][] contents = {
    {"binary.number", new Integer(2)},
    {"binary.custom", "Custom..."},
    {"binary1", new BinParams("AR Lacerta", 26., 26., 0., 0.0419)},
    {"binary2", new BinParams("Algol (Beta Perseus)", 54.08, 20.04, 0., 0.073)},

    {"info.binaries", "Binary system"},
    {"info.mass1", "1st\\: mass,\\, 10^{29}\\, kg"},
    {"info.mass2", "2nd\\: mass,\\, 10^{29}\\, kg"},
    {"info.inclination", "Orbit\\:  inclination,\\:  \\degree"},
    {"info.distance", "Distance,\\:  u.a."},
    {"info.showOrbit", "Show orbit"},
    {"info.period", "Rotation \\; period\\, : \\,"},
    {"info.tUnit", "\\, y"},
    {"chart.time", "t"},
    {"chart.brightness", "I"}
  };

  public Object[][] getContents() {
      return contents;
  }
}
