package ve.com.palcom.unitconverter;

import java.math.BigDecimal;

/**
 * Density unit codes below, which double as indexes into CONVERTFACTORS. Flow reads code 0 as
 * kg/m3.
 */
public class Density {

    /**
     * Unit codes 0 to 3; each is both a row (source) and a column (target) of CONVERTFACTORS.
     */
    public static final int KG_M3=0;
    /**
     * Codes are plain ints and are not range-checked against the table.
     */
    public static final int G_CM3=1;
    public static final int LB_FT3=2;
    public static final int LB_US_GAL=3;

    /**
     * Factor table indexed [unitFrom][unitTo]: multiplying a value in unitFrom by the entry gives
     * unitTo. Example: 2 G_CM3 to KG_M3 reads row 1, column 0, so 2 × 1000 = 2000.
     */
    protected static final double CONVERTFACTORS[][]=
                                                    {{1, Math.pow(10,-3), 0.062428, 0.0083454},
                                                    {Math.pow(10,3), 1, 62.428, 8.3454},
                                                    {16.0185, 0.0160185, 1, 0.133681},
                                                    {119.826, 0.119826, 7.48052, 1}
                                                     };

    /**
     * Converts by one table lookup and one multiplication; units must be in 0 to 3, otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static BigDecimal convertDensity (BigDecimal value, int unitFrom, int unitTo)throws DensityException{

        // Zero is accepted; only negative densities throw DensityException.
        if (value.compareTo(BigDecimal.ZERO)<0) throw new DensityException("Value must be positive");
        // new BigDecimal(double) keeps the exact binary value of the factor. Results therefore
        // carry many trailing digits, and callers round them.
        BigDecimal factor= new BigDecimal(CONVERTFACTORS[unitFrom][unitTo]);

        // No rounding or scale is applied here; the product's scale is the sum of both operands'
        // scales.
        return value.multiply(factor);
    }

}
