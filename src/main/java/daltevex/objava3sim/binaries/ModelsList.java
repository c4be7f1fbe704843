/*
 * A selectable list of binary-star models. Entry 0 is a custom model whose four parameters are
 * edited in spin boxes, and the later entries are preset models loaded from resources.
 * notifyChange applies a choice to the boxes, the images and the host. readValues then turns the
 * box values into the total mass, the separation, the angular speed, the period, the inclination
 * and each star's drawn orbit radius.
 */
package daltevex.objava3sim.binaries;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;

import daltevex.objava3.SimList;
import daltevex.objava3.SimObject;
import daltevex.objava3.SpinBox;

public class ModelsList extends SimList{
  
  /**
   * Index of the distance parameter. It selects the box that is hidden for presets and the row
   * where each preset distance box is placed.
   */
  static final int num_dist_spb = 3;
  public int number;
  public BinParams [] binsParams;
  public Image [][] imgStar;
  public double inclination;
  public double m, w, R;
  /**
   * One box per parameter: masses at 0 and 1, the angle at 2 and the distance at 3.
   */
  private SpinBox [] boxes = new SpinBox[4];
  /**
   * Distance boxes for the presets; box i belongs to list entry i+1 and is shown instead of
   * boxes[3].
   */
  private SpinBox [] spb_pre;
  public Star star1, star2;
  /**
   * Index of the entry applied last, where 0 means the custom model.
   */
  private int last;

  ModelsList(Host parent, Point refPoint, Dimension size, String evt){
    super(parent, refPoint, size, evt);
    number = ((Integer)Data.res.getObject("binary.number")).intValue();
    imgStar = new Image[2][number+1];
    for (int i=0; i<imgStar.length; i++)
      for (int j=0; j<imgStar[i].length; j++)
        imgStar[i][j] = getImage(Data.imgStar[i][j], this);
    this.binsParams = new BinParams[number+1];
    binsParams[0] = new BinParams(Data.res.getString("binary.custom"), Data.params[0][0], Data.params[1][0], Data.params[2][0], Data.params[3][0]);
    addItem(binsParams[0].name);
    for (int i=1; i<=number; i++){
      binsParams[i] = (BinParams)Data.res.getObject("binary"+i);
      addItem(binsParams[i].name);
    }
    last = 0;
    star1 = new Star(imgStar[0][last], this);
    star2 = new Star(imgStar[1][last], this);
    for (int i=0; i<4; i++){
      boxes[i] = new LabeledSpin(parent, refPoint.y+size.height+3+i*Data.yStep, "info."+Data.paramNames[i], Data.params[i], i);
    }
    spb_pre = new SpinBox[number];
    for(int i=0; i<spb_pre.length; i++){
      // Each preset box is built from that preset's distance; for example, 10 yields the values
      // 10, 5, 20 and 1.
      double init_distance = binsParams[i+1].params[num_dist_spb];
      spb_pre[i] = new LabeledSpin(parent, refPoint.y+size.height+3+num_dist_spb*Data.yStep, "info."+Data.paramNames[num_dist_spb],
                     new double[]{init_distance, init_distance/2., init_distance*2., init_distance*0.1}, num_dist_spb, Data.accuracyOfPredefinedDistance);
    }
    disableControls();
    readValues();
  }
  
  private final void disableControls(){
    switch (last){
      case 0:
        boxes[num_dist_spb].setVisible(true);
        for (int i=0; i<spb_pre.length; i++)
          spb_pre[i].setVisible(false);
        break;
      default:
        boxes[num_dist_spb].setVisible(false);
        for (int i=0; i<spb_pre.length; i++)
          spb_pre[i].setVisible(i==last-1);
        spb_pre[last-1].setEnabled(false);
      
    }
  }
  
  public void notifyChange(){
    // The custom values are saved before last changes, so edits to entry 0 survive a switch to a
    // preset and back.
    if (last==0)
      for (int i=0; i<4; i++)
        binsParams[0].params[i] = boxes[i].getValue();
    last = getSelectedIndex();
    for (int i=0; i<4; i++)
      boxes[i].setValue(binsParams[last].params[i]);
    for (int i=0; i<4; i++)
      boxes[i].setEnabled(last==0);
    disableControls();
    star1.setImage(imgStar[0][last]);
    star2.setImage(imgStar[1][last]);
    ((Host)getParent()).update();
  }
  
  public void readValues(){
    double m1, m2;
    m1 = boxes[0].getValue();
    m2 = boxes[1].getValue();
    // The first star is kept the heavier one, so masses 1 and 3 become 3 and 3.
    if (m1 < m2) {
      m1 = m2;
      boxes[0].setValue(m2);
    }
    star1.setM(m1);
    star2.setM(m2);
    m = star1.m() + star2.m();
    R = Data.RKoef * boxes[num_dist_spb].getValue();
    // Kepler's third law, w = sqrt(m/R^3), in the units set by Data.RKoef.
    w = Math.sqrt(m/Math.pow(R, 3));
    double rotation_period;
    // The custom model derives its period from w, while a preset takes its fixed period from
    // Data.period.
    if (last==0)
      rotation_period = Math.pow(Data.RKoef, -1.5) * Data.periodConst/w;
    else
      rotation_period = Data.period[last-1];
    ((Host)getParent()).setPeriod(rotation_period);
    // The box value is shifted by 90 degrees and turned into radians, so 0 gives π/2.
    inclination = Math.PI*(boxes[2].getValue()+90.)/180.;
    double drawableR = Star.calculateDrawableR(R);
    // Each orbit radius is weighted by the other star's mass, so the heavier star moves on the
    // smaller circle. Masses 3 and 1 with drawableR 40 give radii 10 and 30.
    star1.R = (int)Math.rint(drawableR * star2.m()/m);
    star2.R = (int)Math.rint(drawableR * star1.m()/m);
    star1.prepareArcs();
    star2.prepareArcs();
  }
}
