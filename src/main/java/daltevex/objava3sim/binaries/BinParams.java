package daltevex.objava3sim.binaries;

public class BinParams {
    	/** Set of parameters.*/
	public double[] params;
    	/** Name of the parameter set.*/
	public String name;
	BinParams(String name,double m1,double m2,double incl,double dist) {
	    this.name=name;
	    this.params=new double[Data.params[0].length];
	    params[0]=m1;
	    params[1]=m2;
	    params[2]=incl;
	    params[3]=dist;
	}
}
