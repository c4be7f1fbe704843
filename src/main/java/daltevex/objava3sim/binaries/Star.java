/*
 * One star of the binary. It holds a radius r derived from its mass, an orbit radius R and a phase
 * angle. evaluateXY projects the angle onto the orbit, tilted by the list's inclination, giving
 * screen x and y and depth z. prepareArcs precomputes the whole orbit as point tables. visible
 * tests whether a point lies hidden by this star.
 */
package daltevex.objava3sim.binaries;

import java.awt.Graphics;
import java.awt.Image;

class Star{
  public double angle;
  public int x, y, z, r;
  public double R;
  private double m;
  public Image m_im;
  /**
   * Initial table length; checkArcs enlarges the tables when an orbit needs more points.
   */
  private static final int points = (int)Math.rint(4*Math.PI*Data.arraySizeFactor);
  public int [][] arcs = new int [3][points];
  public int actPoints;
  private double angleStep;
  private ModelsList model;
  
  Star(Image m_im, ModelsList model){
    this.m_im = m_im;
    this.model = model;
  }
  
  public static final double calculateDrawableR(double _R){
    // Compresses the separation with a 0.4 power plus an offset; when _R*400 is 1, the result is
    // 1.4*(1+10), which is 15.4.
    return 1.4*(Math.pow(_R*400, 0.4)+10.);
  }
  
  public void checkAngle(){
    angle %= 2*Math.PI;
  }
  
  /**
   * Reallocates to twice N, so small growth in the orbit does not reallocate each time, and the
   * old contents are dropped.
   */
  protected void checkArcs(int N){
    if (N>arcs[0].length)
      for (int i=0; i<arcs.length; i++){
        arcs[i] = new int [2*N];
      }
  }

  public void drawImage(Graphics g){
    g.drawImage(m_im, x-r, y-r, 2*r, 2*r, null);
  }
  
  public void evaluateXY(){
    evaluateXY(angle % (2*Math.PI));
  }
  
  public void evaluateXY(double angle){
    // This reduces the field, not the parameter used below.
    checkAngle();
    x = (int)Math.rint(Math.cos(angle)*R);
    // cos(inclination) flattens y, and sin(inclination) below gives the depth z.
    y = (int)Math.rint(Math.sin(angle)*R*Math.cos(model.inclination));
    z = (int)Math.rint(Math.sin(angle)*R*Math.sin(model.inclination));
  }

  public double m(){
    return m;
  }
  
  public void prepareArcs(){
    // One point per unit of circumference plus one, so the first and last points coincide; for R
    // of 10 this gives 64 points.
    actPoints = (int)Math.rint(2*Math.PI*R) + 1;
    checkArcs(actPoints);
    // Only the first half plus one is computed. x is mirrored unchanged, while y and z are
    // mirrored negated, because cos(2π−a) equals cos a and sin(2π−a) equals −sin a.
    for (int i=0; i<actPoints/2+1; i++){
      try{
      arcs[0][actPoints-i-1] = arcs[0][i] = (int)Math.rint(R*Math.cos(2*Math.PI*i/(actPoints-1)));
      arcs[1][i] = (int)Math.rint(R*Math.sin(2*Math.PI*i/(actPoints-1))*Math.cos(model.inclination));
      arcs[1][actPoints-i-1] = -arcs[1][i];
      arcs[2][i] = (int)Math.rint(R*Math.sin(2*Math.PI*i/(actPoints-1))*Math.sin(model.inclination));
      arcs[2][actPoints-i-1] = -arcs[2][i];
      }
      catch(ArrayIndexOutOfBoundsException e){
        System.out.println("From 'prepareArcs()': 'arcs[][" + i + "]':" + e.toString());
      }
    }
  }
  
  public void setImage(Image _im){
    m_im = _im;
  }
  
  public void setM(double m){
    this.m = m;
    // The radius grows with the cube root of mass, so a mass of 8 gives 2*Data.rKoef.
    r = (int)Math.rint(Data.rKoef*Math.pow(m, 1/3.));
  }

  public boolean visible(int x, int y, int z){
    int dx = x-this.x;
    int dy = y-this.y;
    int dz = z-this.z;
	  // A point inside the sphere is hidden, and so is a point inside the projected disk whose z
	  // exceeds the center's z.
	  if ( dx*dx+dy*dy+dz*dz < r*r )
  	  return false;
	  if ((dx*dx+dy*dy < r*r) && (z > this.z))
  	  return false;
	  return true;
  }
  
}
