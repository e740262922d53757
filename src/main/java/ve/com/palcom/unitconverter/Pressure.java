/*
 * Converts a BigDecimal pressure between eleven unit codes with one table lookup.
 * CONVERTFACTORS[unitFrom][unitTo] holds how many target units make one source unit, and
 * convertPressure multiplies the value by that entry. The int constants serve as the row and
 * column indexes into the table. Instances only hold an amount and a unit code through
 * VariableMeasurement, and the static method keeps no state.
 */
package ve.com.palcom.unitconverter;

import java.math.BigDecimal;

public class Pressure extends VariableMeasurement{

    /**
     * Each code is both a row and a column index of CONVERTFACTORS, so the codes must stay 0 to 10
     * in table order.
     */
    public static final int PASCAL=0;
    public static final int BAR=1; 
    public static final int ATM=2; 
    public static final int MMHG=3; 
    public static final int MMH2O=4; 
    public static final int MH2O=5; 
    public static final int KG_CM2=6; 
    public static final int PSF=7; // lb / ft2
    public static final int PSI=8; // lbs / in2
    public static final int INHG=9; 
    public static final int INH2O=10; 

    /**
     * The row is the source unit, the column is the target unit, and each entry is the number of
     * target units in one source unit. For example, row BAR, column PSI holds 14.5, so 1 bar gives
     * 14.5 psi. Every diagonal entry is 1. The table is built once at class load from Math.pow
     * expressions.
     */
    protected static final double CONVERTFACTORS[][]= { {1,Math.pow(10,-5),9.87*Math.pow(10,-6),0.0075,0.1 ,Math.pow(10,-4) ,1.02*Math.pow(10,-5),0.021,1.450326*Math.pow(10,-4),2.96*Math.pow(10,-4),4.02*Math.pow(10,-3)},
                                                        {Math.pow(10,5),1,0.987 ,750 ,1.0197*Math.pow(10,4),10.197 ,1.0197 ,2090 ,14.5 ,29.61 ,402 },
                                                        {1.01*Math.pow(10,5),1.013 ,1 ,759.9 ,10332,10.332 ,1.03 ,2117.5 ,14.69 ,29.92 ,407 },
                                                        {133.3 ,1.33*Math.pow(10,-3),1.32*Math.pow(10,-3) ,1 ,13.3 ,0.013 ,1.36*Math.pow(10,-3) ,2.79 ,.019 ,.039 ,.54 },
                                                        {10 ,9.7e-5,9.87*Math.pow(10,-5) ,0.075 ,1 ,0.001 ,1.02*Math.pow(10,-4) ,0.209 ,1.45*Math.pow(10,-3) ,2.96*Math.pow(10,-3) ,0.04 },
                                                        {Math.pow(10,4),0.097,9.87*Math.pow(10,-2),75 ,1000 ,1 ,0.102 ,209 ,1.45 ,2.96 ,40.2 },
                                                        {9.8*Math.pow(10,4) ,0.98 ,0.97 ,735 ,10000 ,10 ,1 ,2049 ,14.21 ,29.03 ,394 },
                                                        {47.8 ,4.78*Math.pow(10,-4) ,4.72*Math.pow(10,-4) ,.36 ,4.78 ,4.78*Math.pow(10,-3) ,4.88*Math.pow(10,-4),1,0.0069,0.014,0.19},
                                                        {6894.76 ,  0.069,  0.068,  51.7,   689.7,  0.69,   0.07,144,1,2.04,27.7},
                                                        {3377, 0.0338, 0.033, 25.4, 337.7, 0.337, 0.034,70.8, 0.49,  1, 13.57},
                                                        {248.8, 2.49*Math.pow(10,-3), 2.46*Math.pow(10,-3), 1.87, 25.4, 0.0254, 250e-5, 5.2, 0.036, 0.074, 1}

                                                    };
                                                        
    
                                                       

    /**
     * Stores the amount and unit code as given; the code is not checked against the constants.
     */
    public Pressure(BigDecimal value, int unit) {
        super(value, unit);
    }
    
    /**
     * Any sign of value is accepted. A unit code outside 0 to 10 makes the array lookup throw
     * ArrayIndexOutOfBoundsException, and a null value throws NullPointerException at multiply.
     */
    public static BigDecimal convertPressure(BigDecimal value, int unitFrom, int unitTo){
        // new BigDecimal(double) keeps the double's exact binary value, so the factor usually
        // carries far more digits than the table shows.
        BigDecimal factor= new BigDecimal(CONVERTFACTORS[unitFrom][unitTo]);
        
        // Example: converting 2 BAR to PSI multiplies 2 by the 14.5 at [1][8], giving 29.0. The
        // scales add and nothing is rounded.
        return value.multiply(factor);
    }
    
}
