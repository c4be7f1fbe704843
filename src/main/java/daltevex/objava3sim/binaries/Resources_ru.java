/*
 * Russian counterpart of Resources for ru locales; keys it lacks, such as chart.time and
 * chart.brightness, are found in the base bundle, which ResourceBundle makes its parent.
 */
package daltevex.objava3sim.binaries;

import java.util.ListResourceBundle;

public class Resources_ru extends ListResourceBundle {
  /**
   * info.tUnit is empty because the Russian period label already names the unit, years.
   */
  static final Object[][] contents = {
    {"binary.number", new Integer(2)},
    {"binary.custom", "Определить..."},
    {"binary1", new BinParams("AR Ящерицы", 26., 26., 0., 0.0419)},
    {"binary2", new BinParams("Алголь (Бета Персея)", 54., 20., 0., 0.073)},

    {"info.binaries", "Система двойных звезд"},
    {"info.mass1", "Масса\\: 1,\\, 10^{29}\\, кг"},
    {"info.mass2", "Масса\\: 2,\\, 10^{29}\\, кг"},
    {"info.inclination", "Угол\\: зрения,\\: \\degree"},
    {"info.distance", "Расстояние,\\: а.е."},
    {"info.showOrbit", "Показывать орбиту"},
    {"info.period", "Период \\; вращения\\,,\\; годы\\,:\\, "},
    {"info.tUnit", ""}
  };

  public Object[][] getContents() {
    return contents;
  }
}
