/*
 * Converts pressure amounts among eleven unit codes by multiplying by a single entry of a constant
 * factor table. A Pressure instance only carries an amount and a code through VariableMeasurement.
 * The static convertPressure needs no instance: it uses the source code as the table row and the
 * target code as the column.
 */
import java.math.BigDecimal;

public class Pressure extends VariableMeasurement {

	/**
	 * Unit codes double as indices into CONVERTFACTORS, so a new unit needs a new row and a new
	 * column at the same position.
	 */
	public static final int PASCAL = 0;
	public static final int BAR = 1;
	public static final int ATM = 2;
	public static final int MMHG = 3;

	public static final int MMH2O = 4;
	public static final int MH2O = 5;
	public static final int KG_CM2 = 6;

	public static final int PSF = 7;
	public static final int PSI = 8;
	public static final int INHG = 9;
	public static final int INH2O = 10;
	

	/**
	 * Each row gives how many target units one source unit makes. The diagonal holds 1, so
	 * converting a unit to itself multiplies by 1.
	 */
	protected static final double[][] CONVERTFACTORS = {
		{1, Math.pow(10, -5), 9.87*Math.pow(10, -6), 0.0075, 0.1, Math.pow(10, -4), 1.02*Math.pow(10, -5), 0.021, 1.450326*Math.pow(10, -4), 2.96*Math.pow(10, -4), 4.02*Math.pow(10, -3)},
		{Math.pow(10, 5), 1, 0.987, 750, 1.0197*Math.pow(10, 4), 10.197, 1.0197, 2090, 14.5, 29.61, 402},
		{1.01*Math.pow(10, 5), 1.013, 1, 759.9, 10332, 10.332, 1.03, 2117.5, 14.69, 29.92, 407},
		{133.3, 1.33*Math.pow(10, -3), 1.32*Math.pow(10, -3), 1, 13.3, 0.013, 1.36*Math.pow(10, -3), 2.79, 0.019, 0.039, 0.54},
		{10, 9.7e-05, 9.87*Math.pow(10, -5), 0.075, 1, 0.001, 1.02*Math.pow(10, -4), 0.209, 1.45*Math.pow(10, -3), 2.96*Math.pow(10, -3), 0.04},
		{Math.pow(10, 4), 0.097, 9.87*Math.pow(10, -2), 75, 1000, 1, 0.102, 209, 1.45, 2.96, 40.2},
		{9.8*Math.pow(10, 4), 0.98, 0.97, 735, 10000, 10, 1, 2049, 14.21, 29.03, 394},
		{47.8, 4.78*Math.pow(10, -4), 4.72*Math.pow(10, -4), 0.36, 4.78, 4.78*Math.pow(10, -3), 4.88*Math.pow(10, -4), 1, 0.0069, 0.014, 0.19},
		{6894.76, 0.069, 0.068, 51.7, 689.7, 0.69, 0.07, 144, 1, 2.04, 27.7},
		{3377, 0.0338, 0.033, 25.4, 337.7, 0.337, 0.034, 70.8, 0.49, 1, 13.57},
		{248.8, 2.49*Math.pow(10, -3), 2.46*Math.pow(10, -3), 1.87, 25.4, 0.0254, 0.0025, 5.2, 0.036, 0.074, 1}
	};


	public Pressure(BigDecimal value, int unit) {
		super(value, unit);
	}


	public static BigDecimal convertPressure(BigDecimal value, int unitFrom, int unitTo) {
		// new BigDecimal(double) keeps the exact binary value of the entry, so factors such as
		// 0.0075 bring long decimal tails into the product. A code outside 0..10 throws
		// ArrayIndexOutOfBoundsException.
		BigDecimal factor = new BigDecimal(CONVERTFACTORS[unitFrom][unitTo]);
		// Any sign is accepted and no rounding is applied: 2 BAR to PSI reads row 1, column 8,
		// which is 14.5, giving 29.0.
		return value.multiply(factor);
	}
}
