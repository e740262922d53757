/*
 * Converts volumes among nineteen metric, imperial and US unit codes by multiplying by a single
 * entry of a constant factor table. Volume instances only carry an amount and a code through
 * VariableMeasurement. convertVolume is static and rejects negative amounts with VolumeException.
 * It then uses the source code as the row and the target code as the column. The sign is checked
 * before the lookup, so a negative value never reaches the table.
 */
import java.math.BigDecimal;

public class Volume extends VariableMeasurement {

	/**
	 * Codes 0 to 18 are row and column positions in CONVERTFACTORS. Renumbering or inserting a
	 * unit shifts every lookup after it unless the table rows and columns move too.
	 */
	public static final int M3 = 0;
	public static final int DM3 = 1;
	public static final int CM3 = 2;
	public static final int MM3 = 3;

	/**
	 * These are litre-based metric units. The DM3 row holds 1 in the LTS column, and their two
	 * rows carry near-equal factors.
	 */
	public static final int HLTS = 4;
	public static final int LTS = 5;
	public static final int CLTS = 6;
	public static final int MLTS = 7;

	/**
	 * US_GAL, US_DRY_GAL and IMP_GAL are separate codes, each with its own row and column of
	 * factors.
	 */
	public static final int IN3 = 8;
	public static final int FT3 = 9;
	public static final int YRD3 = 10;
	public static final int US_GAL = 11;
	public static final int US_DRY_GAL = 12;
	public static final int IMP_GAL = 13;
	public static final int BARRELS = 14;

	/**
	 * These kitchen and small fluid units fill the last four rows and columns.
	 */
	public static final int CUPS = 15;
	public static final int IMPERIAL_FLUID_OUNCES = 16;
	public static final int US_FLUID_OUNCES = 17;
	public static final int IMPERIAL_PINTS = 18;

	
	/**
	 * Each row lists how many target units one source unit makes, in constant order. The diagonal
	 * holds 1, so converting a unit to itself multiplies by 1. The Math.pow products are computed
	 * once as doubles when the class loads.
	 */
	protected static final double[][] CONVERTFACTORS = {
		{1, Math.pow(10, 3), Math.pow(10, 6), Math.pow(10, 9), 10, Math.pow(10, 3), Math.pow(10, 5), Math.pow(10, 6), 6.1*Math.pow(10, 4), 35.3, 1.308, 264.2, 227, 220, 6.29, 4227, 3.52*Math.pow(10, 4), 3.38*Math.pow(10, 4), 1760},
		{Math.pow(10, -3), 1, Math.pow(10, 3), Math.pow(10, 6), 0.01, 1, 100, Math.pow(10, 3), 61.02, 0.035, 1.3*Math.pow(10, -3), 0.264, 0.227, 0.22, 0.006, 4.23, 35.2, 33.8, 1.76},
		{Math.pow(10, -6), Math.pow(10, -3), 1, Math.pow(10, 3), Math.pow(10, -5), Math.pow(10, -3), 0.1, 1, 0.061, 3.5*Math.pow(10, -5), 1.3*Math.pow(10, -6), 2.64*Math.pow(10, -4), 2.27*Math.pow(10, -4), 2.2*Math.pow(10, -4), 6.29*Math.pow(10, -6), 4.2*Math.pow(10, -3), 3.5*Math.pow(10, -2), 3.34*Math.pow(10, -2), 1.76*Math.pow(10, -3)},
		{Math.pow(10, -9), Math.pow(10, -6), Math.pow(10, -3), 1, Math.pow(10, -8), Math.pow(10, -6), Math.pow(10, -4), Math.pow(10, -3), 6.1*Math.pow(10, -5), 3.5*Math.pow(10, -8), 1.31*Math.pow(10, -9), 2.64*Math.pow(10, -7), 2.27*Math.pow(10, -7), 2.2*Math.pow(10, -7), 6.3*Math.pow(10, -9), 4.2*Math.pow(10, -6), 3.5*Math.pow(10, -5), 3.4*Math.pow(10, -5), 1.76*Math.pow(10, -6)},
		{0.1, Math.pow(10, 2), Math.pow(10, 5), Math.pow(10, 8), 1, Math.pow(10, 2), Math.pow(10, 4), Math.pow(10, 5), 6.1*Math.pow(10, 3), 3.53, 0.13, 26.4, 22.7, 22, 0.63, 423, 3.5*Math.pow(10, 3), 3381, 176},
		{Math.pow(10, -3), 1, Math.pow(10, 3), Math.pow(10, 6), Math.pow(10, -2), 1, Math.pow(10, 2), Math.pow(10, 3), 61, 3.5*Math.pow(10, -2), 1.3*Math.pow(10, -3), 0.26, 0.23, 0.22, 6.3*Math.pow(10, -3), 4.2, 35.2, 33.8, 1.76},
		{Math.pow(10, -5), Math.pow(10, -2), 10, Math.pow(10, 4), Math.pow(10, -4), Math.pow(10, -2), 1, 10, 0.61, 3.5*Math.pow(10, -4), 1.3*Math.pow(10, -5), 2.6*Math.pow(10, -3), 2.3*Math.pow(10, -3), 2.2*Math.pow(10, -3), 6.3*Math.pow(10, -5), 4.2*Math.pow(10, -2), 0.35, 0.338, 1.76*Math.pow(10, -2)},
		{Math.pow(10, -6), Math.pow(10, -3), 1, Math.pow(10, 3), Math.pow(10, -5), Math.pow(10, -3), 0.1, 1, 6.1*Math.pow(10, -2), 3.5*Math.pow(10, -5), 1.3*Math.pow(10, -6), 2.6*Math.pow(10, -4), 2.3*Math.pow(10, -4), 2.2*Math.pow(10, -4), 6.3*Math.pow(10, -6), 4.2*Math.pow(10, -3), 3.5*Math.pow(10, -2), 3.4*Math.pow(10, -2), 1.76*Math.pow(10, -3)},
		{1.6*Math.pow(10, -5), 1.6*Math.pow(10, -2), 16.4, 1.64*Math.pow(10, 4), 1.64*Math.pow(10, -4), 1.64*Math.pow(10, -2), 1.64, 16.4, 1, 5.79*Math.pow(10, -4), 2.1*Math.pow(10, -5), 4.3*Math.pow(10, -3), 3.7*Math.pow(10, -3), 3.6*Math.pow(10, -3), Math.pow(10, -4), 6.9*Math.pow(10, -2), 0.58, 0.55, 2.9*Math.pow(10, -2)},
		{2.8*Math.pow(10, -2), 28.3, 2.83*Math.pow(10, 4), 2.83*Math.pow(10, 7), 0.28, 28.3, 2.83*Math.pow(10, 3), 2.83*Math.pow(10, 4), 1728, 1, 0.037, 7.48, 6.43, 6.23, 0.18, 119.7, 997, 958, 49.8},
		{0.765, 765, 7.65*Math.pow(10, 5), 7.65*Math.pow(10, 8), 7.65, 765, 7.65*Math.pow(10, 4), 7.65*Math.pow(10, 5), 4.7*Math.pow(10, 4), 27, 1, 202, 173.6, 168.2, 4.8, 3232, 2.69*Math.pow(10, 4), 2.59*Math.pow(10, 4), 1345},
		{3.79*Math.pow(10, -3), 3.79, 3.79*Math.pow(10, 3), 3.79*Math.pow(10, 6), 3.79*Math.pow(10, -2), 3.79, 379, 3.79*Math.pow(10, 3), 231, 0.134, 4.95*Math.pow(10, -3), 1, 0.86, 0.83, 0.024, 16, 133.2, 128, 6.7},
		{4.4*Math.pow(10, -3), 4.4, 4.4*Math.pow(10, 3), 4.4*Math.pow(10, 6), 4.4*Math.pow(10, -2), 4.4, 440, 4.4*Math.pow(10, 3), 268.8, 0.156, 5.76*Math.pow(10, -3), 1.16, 1, 0.97, 0.028, 18.62, 155, 148.9, 7.75},
		{4.55*Math.pow(10, -3), 4.55, 4.55*Math.pow(10, 3), 4.55*Math.pow(10, 6), 4.56*Math.pow(10, -2), 4.55, 455, 4.55*Math.pow(10, 3), 277.4, 0.16, 5.9*Math.pow(10, -3), 1.2, 1.03, 1, 0.029, 19.2, 160, 153.7, 8},
		{0.16, 159, 1.59*Math.pow(10, 5), 1.59*Math.pow(10, 8), 1.59, 159, 1.59*Math.pow(10, 4), 1.59*Math.pow(10, 5), 9702, 5.61, 0.21, 42, 36.1, 35, 1, 672, 5596, 5376, 279.8},
		{2.4*Math.pow(10, -4), 0.24, 236.6, 2.37*Math.pow(10, 5), 2.37*Math.pow(10, -3), 0.236, 23.7, 236.6, 14.4, 8.4*Math.pow(10, -3), 3.1*Math.pow(10, -4), 6.2*Math.pow(10, -2), 5.4*Math.pow(10, -2), 5.2*Math.pow(10, -2), 1.5*Math.pow(10, -3), 1, 8.3, 8, 0.4},
		{2.8*Math.pow(10, -5), 2.8*Math.pow(10, -2), 28.4, 2.8*Math.pow(10, 4), 2.8*Math.pow(10, -4), 2.8*Math.pow(10, -2), 2.84, 28.4, 1.73, 0.0010030090270812437, 3.7*Math.pow(10, -5), 7.5*Math.pow(10, -3), 6.45*Math.pow(10, -3), 6.25*Math.pow(10, -3), 1.79*Math.pow(10, -4), 0.12, 1, 0.96, 5.0*Math.pow(10, -2)},
		{2.96*Math.pow(10, -5), 2.96*Math.pow(10, -2), 29.6, 2.96*Math.pow(10, 4), 2.96*Math.pow(10, -4), 2.96*Math.pow(10, -2), 2.96, 29.6, 1.8, 0.0010438413361169101, 3.87*Math.pow(10, -5), 7.8*Math.pow(10, -3), 6.7*Math.pow(10, -3), 6.5*Math.pow(10, -3), 1.89*Math.pow(10, -4), 0.13, 1.04, 1, 0.052},
		{5.68*Math.pow(10, -4), 0.568, 568, 5.68*Math.pow(10, 5), 5.68*Math.pow(10, -3), 0.568, 56.8, 568, 34.7, 0.02, 7.4*Math.pow(10, -4), 0.15, 0.129, 0.125, 3.57*Math.pow(10, -3), 2.4, 20, 19.2, 1}
	};


	/**
	 * Stores the amount and code without checks. The sign rule applies only inside convertVolume,
	 * so a Volume may hold a negative value.
	 */
	public Volume(BigDecimal value, int unit)
	{
		super(value, unit);
	}


	public static BigDecimal convertVolume(BigDecimal value, int unitFrom, int unitTo) throws VolumeException{
		// Zero passes, since only compareTo < 0 is rejected. A null value fails here with
		// NullPointerException before any lookup.
		if (value.compareTo(BigDecimal.ZERO)<0)
		{
			throw new VolumeException("Value must be positive");
		}
		// A code outside 0..18 throws ArrayIndexOutOfBoundsException. new BigDecimal(double) keeps
		// the double's exact binary value, so factors such as 35.3 bring long decimal tails.
		BigDecimal factor = new BigDecimal(CONVERTFACTORS[unitFrom][unitTo]);
		// No rounding or scale is set: 2 FT3 to IN3 reads row 9, column 8, which is 1728, giving
		// 3456.
		return value.multiply(factor);
	}
}
