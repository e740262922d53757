/*
 * Converts fluid flow rates between units and between reference conditions, using BigDecimal
 * arithmetic. Volumetric and mass rates each use integer unit codes that index a square table of
 * multiplication factors, read as [from][to] by convertVolumetricFlow and convertMassFlow.
 * gasLawFlowConversion rescales a gas flow from one pressure, temperature and compressibility
 * state to another after bringing pressures to pascals and temperatures to kelvin.
 * convertToSTDFlow and convertToNormalFlow fix the destination state to the class constants. The
 * density methods chain a table conversion to m3/h or kg/h with a density conversion to kg/m3,
 * then multiply or divide.
 */
import java.math.BigDecimal;
import java.math.MathContext;
import ve.com.palcom.unitconverter.Density;
import ve.com.palcom.unitconverter.DensityException;

/**
 * An instance holds a value, a unit code and a volumetric flag; every conversion is static and
 * takes plain values or instances as arguments.
 */
public class Flow extends VariableMeasurement {

	private int mUnitFlow;
	/**
	 * Set only by the constructor. gasLawFlowConversion reads it to decide whether its
	 * negative-value check applies.
	 */
	private boolean mVolumetricFlow;
	/**
	 * DECIMAL128 gives 34 significant digits with half-even rounding. It is used for the
	 * BigDecimal divisions, which need a context so that a non-terminating quotient such as 1/3 is
	 * rounded instead of throwing. Because it is public and not final, reassigning it changes the
	 * precision of every later division here.
	 */
	public static MathContext DECIMALNUMBER = MathContext.DECIMAL128;
	/**
	 * Destination temperature for convertToSTDFlow. It is already absolute, so no further
	 * conversion is applied to it.
	 */
	public static final double STDTEMPERATURE = 273.15;			// In Kelvin, 0°C		: Standard condition
	public static final double NORMALTEMPERATURE = 293.15;		// In Kelvin, 20°C		: Normal condition
	/**
	 * Kept in kPa; both reference methods multiply by 1E3 to get pascals, so 100.000 becomes
	 * 100000 Pa.
	 */
	public static final double STDPRESSURE = 100.000;			// In kPa	, 1 Bar
	public static final double NORMALPRESSURE = 101.325;		// In kPa	, 1 Atm
	
	// Cube meter
	public static final int M3_S = 0x0;		
	/**
	 * Each unit code is also the row and column index into CONVERTFACTORSVOLUMETRIC, so changing a
	 * value here re-points lookups to other factors.
	 */
	public static final int M3_MIN = 0x01;	
	public static final int M3_HR = 0x02;
	/**
	 * The codes are not grouped by family. M3_D is 11 while the litre codes start at 3, and
	 * together all values from 0 to 0x17 are used once each.
	 */
	public static final int M3_D = 0x0B;
	
	// Liter
	public static final int LTS_S = 0x03;
	public static final int LTS_MIN = 0x04;
	public static final int LTS_HR = 0x05;
	public static final int LTS_D = 0x0C;
	
	// US gallons
	public static final int US_GPD = 0x06;
	public static final int US_GPM = 0x07;
	public static final int US_GPS = 0x0D;
	public static final int US_GPH = 0x0E;
	
	// Cube foot
	public static final int CFM = 0x08;
	public static final int CFS = 0x0F;
	public static final int CFH = 0x10;
	public static final int CFD = 0x11;
	
	// Imperial gallon
	public static final int IMP_GPD = 0x09;
	public static final int IMP_GPM = 0x0A;
	public static final int IMP_GPS = 0x12;
	public static final int IMP_GPH = 0x13;
	
	// Barrels
	public static final int BPS = 0x14;
	public static final int BPM = 0x15;
	public static final int BPH = 0x16;	
	/**
	 * BPD (0x17 = 23) is the highest volumetric code, matching the 24 rows and 24 columns of the
	 * volumetric table.
	 */
	public static final int BPD = 0x17;
		
	// Mass flow
	public static final int OZ_DAY = 0;
	/**
	 * The mass codes reuse the values 0 to 14 that the volumetric codes also use, so an int alone
	 * does not say which table it belongs to. They run in blocks of five (oz, lb, g, kg, tonne)
	 * per day, then per hour, then per minute.
	 */
	public static final int LB_DAY = 1;
	public static final int GR_DAY = 2;		// Gram
	public static final int KG_DAY = 3;		// Kilogram
	public static final int TON_DAY = 4;	// Metric Tonne
	
	public static final int OZ_HR = 5;
	public static final int LB_HR = 6;
	public static final int GR_HR = 7;		// Gram
	/**
	 * KG_HR (8) is the target unit that convertFromMassTocubicMHR converts into before dividing by
	 * density.
	 */
	public static final int KG_HR = 8;		// Kilogram
	public static final int TON_HR = 9;		// Metric Tonne
	
	public static final int OZ_MIN = 10;
	public static final int LB_MIN = 11;
	public static final int GR_MIN = 12;		// Gram
	public static final int KG_MIN = 13;		// Kilogram
	/**
	 * TON_MIN (14) is the highest mass code, matching the 15 by 15 mass table.
	 */
	public static final int TON_MIN = 14;		// Metric Tonne
	
	
	
	// Indexed as [unitFrom][unitTo]
	protected final static double[][] CONVERTFACTORSVOLUMETRIC = {	{1.0, 60.0, 3600.0, 1000.0, 60000.0, 3.6E06, 2.28E07,
																		15852.0, 2119.0, 1.9E07, 13200.0, 86399.9999999998, 8.64E07, 264.550264550265, 952380.952380952,
																		35.4609929078014, 127659.574468085, 3.06382978723404E06, 219.298245614035, 789473.684210526, 6.25, 375.0,
																		22500.0, 540000.000000001},
																	{0.0167, 1.0, 60.0, 16.67, 1000.0, 60000.0, 380000.0, 264.2, 35.32, 316667.0, 220.0, 1437.12574850299,
																		1.44E06, 4.39753737906772, 15831.1345646438, 0.595238095238095, 2142.85714285714,
																		51428.5714285716, 3.6231884057971, 13043.4782608696, 0.104166666666667, 6.25, 375.0, 9000.00000000001},
																	{0.000277777777777778, 0.0167, 1.0, 0.278, 16.67, 1000.0, 6333.3, 4.403, 0.589, 5277.8, 3.67, 24.0, 24000.0,
																		0.0734214390602056, 264.31718061674, 0.00980969197567196, 35.3148911124191, 847.557386698058,
																		0.0612745098039216, 220.588235294118, 0.00173611111111111, 0.104166666666667, 6.25, 150.0},
																	{0.001, 0.06, 3.6, 1.0, 60.0, 3600.0, 22800.0, 15.852, 2.119, 19000.0, 13.2, 86.3309352517988, 86400.0,
																		0.264550264550265, 952.380952380952, 0.0353107344632768, 127.118644067797, 3050.84745762712,
																		0.219298245614035, 789.473684210526, 0.00628930817610063, 0.377358490566038, 22.6415094339622,
																		543.396226415094},
																	{1.66666666666667e-05, 0.001, 0.06, 0.0166666666666667, 1.0, 60.0, 380.0, 0.2642, 0.0353, 316.7, 0.22,
																		1.43971205758848, 1437.12574850299, 0.00440334654337296, 15.8520475561427, 0.000588512241054614,
																		2.11864406779661, 50.8474576271186, 0.00366300366300366, 13.1868131868132, 0.00010482180293501,
																		0.00628930817610063, 0.377358490566038, 9.05660377358488},
																	{2.77777777777778e-07, 1.7e-05, 0.001, 0.000277777777777778, 0.0167, 1.0, 6.33, 0.0044, 0.00059, 5.28,
																		0.0037, 0.024, 24.0, 7.3389109056216e-05, 0.264200792602378, 9.8097497140458e-06, 0.0353150989705649,
																		0.847562375293554, 6.11172228333945e-05, 0.22002200220022, 1.74703004891684e-06, 0.00010482180293501,
																		0.00628930817610063, 0.150943396226415},
																	{4.39e-08, 2.6e-06, 0.000158, 4.4e-05, 0.0026, 0.158, 1.0, 0.000695, 9.3e-05, 0.833, 0.000579,
																		0.00378949362891384, 3.7914691943128, 1.15877540615078e-05, 0.041715914621428, 1.54890353119027e-06,
																		0.00557605271228498, 0.133825265094839, 9.64897045485247e-06, 0.0347362936374689, 2.75573192239859e-07,
																		1.65343915343915e-05, 0.000992063492063492, 0.0238095238095238},
																	{6.3e-05, 0.00379, 0.227, 0.063, 3.785, 227.1, 1438.3, 1.0, 0.1337, 1198.6, 0.833, 5.45082898024076,
																		5454.54545454546, 0.0166666666666667, 59.9999999999999, 0.00222816399286987, 8.02139037433153,
																		192.513368983957, 0.0138888888888889, 50.0, 0.000396825396825397, 0.0238095238095238, 1.42857142857143,
																		34.2857142857142},
																	{0.00047, 0.028, 1.699, 0.472, 28.32, 1698.99, 10760.3, 7.48, 1.0, 8966.9, 6.23, 40.7470288624787,
																		40677.966101695, 0.12465719272002, 448.765893792073, 0.0166666666666667, 59.9999999999999, 1440.0,
																		0.10351966873706, 372.670807453416, 0.0029708853238265, 0.17825311942959, 10.6951871657754, 256.68449197861},
																	{5.26 * Math.pow(10.0, -8.0), 3.2e-06, 0.000189, 5.26e-05, 0.00316, 0.1895, 1.2, 0.00083, 0.00011, 1.0,
																		0.00069, 0.00454734927431885, 4.54545454545455, 1.39051115189944e-05, 0.0500584014683797,
																		1.85868769214184e-06, 0.00669127569171064, 0.160590616601055, 1.15788986151637e-05, 0.0416840350145894,
																		3.30687830687831e-07, 1.98412698412698e-05, 0.00119047619047619, 0.0285714285714286},
																	{7.6e-05, 0.0046, 0.272, 0.076, 4.55, 273.0, 1727.3, 1.2, 0.161, 1439.4, 1.0, 6.53950953678473, 6552.0,
																		0.0200080032012805, 72.02881152461, 0.00267522739432852, 9.63081861958269, 231.139646869984,
																		0.0166666666666667, 60.0, 0.000476190476190476, 0.0285714285714286, 1.71428571428572, 41.1428571428571},
																	{1.15740740740741e-05, 0.000695833333333333, 0.0416666666666667, 0.0115833333333333, 0.694583333333333,
																		41.6666666666667, 263.8875, 0.183458333333333, 0.0245416666666667, 219.908333333333, 0.152916666666667, 1.0,
																		1000.0, 0.00305763888888888, 11.0075, 0.000409027777777778, 1.4725, 35.34, 0.00254861111111112,
																		9.17500000000002, 7.2337962962963e-05, 0.00434027777777778, 0.260416666666667, 6.25},
																	{1.15740740740741e-08, 7.08333333333333e-07, 4.16666666666667e-05, 1.15740740740741e-05,
																		0.000695833333333333, 0.0416666666666667, 0.26375, 0.000183333333333333, 2.45833333333333e-05, 0.22,
																		0.000154166666666667, 0.000999999999999999, 1.0, 3.05555555555555e-06, 0.011, 4.09722222222222e-07,
																		0.001475, 0.0354, 2.56944444444445e-06, 0.00925000000000002, 7.27929187048684e-08, 4.3675751222921e-06,
																		0.000262054507337526, 0.00628930817610063},
																	{0.00378, 0.2274, 13.62, 3.78, 227.1, 13626.0, 86400.0, 60.0, 8.022, 71916.0, 49.98, 327.049738814445,
																		326592.0, 1.0, 3600.0, 0.1337, 481.32, 11551.68, 0.833, 2998.8, 0.0238095238095238, 1.42857142857143,
																		85.7142857142857, 2057.14285714286},
																	{1.05e-06, 6.31666666666667e-05, 0.00378333333333333, 0.00105, 0.0630833333333333, 3.785, 23.9716666666667,
																		0.0166666666666667, 0.00222833333333333, 19.9766666666667, 0.0138833333333333, 0.0908471496706792, 90.84,
																		0.000277777777777778, 1.0, 3.71388888888888e-05, 0.1337, 3.20879999999999, 0.000231388888888888,
																		0.832999999999998, 6.61375661375661e-06, 0.000396825396825397, 0.0238095238095238, 0.571428571428571},
																	{0.0282, 1.68, 101.94, 28.32, 1699.2, 101939.4, 645618.0, 448.8, 60.0, 538014.0, 373.8, 2444.82173174872,
																		2.4465456E06, 7.48, 26928.0, 1.0, 3600.0, 86400.0, 6.23, 22428.0, 0.17825311942959, 10.6951871657754,
																		641.711229946524, 15401.0695187166},
																	{7.83333333333333e-06, 0.000466666666666667, 0.0283166666666667, 0.00786666666666667, 0.472, 28.3165,
																		179.338333333333, 0.124666666666667, 0.0166666666666667, 149.448333333333, 0.103833333333333,
																		0.679117147707979, 679.596, 0.00207777777777778, 7.48000000000002, 0.000277777777777778, 1.0, 24.0,
																		0.00173055555555555, 6.22999999999998, 4.95147553971083e-05, 0.0029708853238265, 0.17825311942959,
																		4.27807486631016},
																	{3.26388888888889e-07, 1.94444444444444e-05, 0.00117986111111111, 0.000327777777777778, 0.0196666666666667,
																		1.17985416666667, 7.47243055555555, 0.00519444444444444, 0.000694444444444444, 6.22701388888889,
																		0.00432638888888889, 0.0282965478211658, 28.3165000000001, 8.6574074074074e-05, 0.311666666666666,
																		1.15740740740741e-05, 0.0416666666666666, 1.0, 7.21064814814815e-05, 0.259583333333333,
																		2.06311480821285e-06, 0.000123786888492771, 0.00742721330956625, 0.17825311942959},
																	{0.00456, 0.276, 16.32, 4.56, 273.0, 16380.0, 103638.0, 72.0, 9.66, 86364.0, 60.0, 393.984, 393984.0, 1.2,
																		4320.0, 0.161, 579.6, 13910.4, 1.0, 3600.0, 0.0285714285714286, 1.71428571428571, 102.857142857143,
																		2468.57142857143},
																	{1.26666666666667e-06, 7.66666666666667e-05, 0.00453333333333333, 0.00126666666666667, 0.0758333333333333,
																		4.55, 28.7883333333333, 0.02, 0.00268333333333333, 23.99, 0.0166666666666667, 0.10944, 109.2,
																		0.000333333333333333, 1.2, 4.47222222222222e-05, 0.161, 3.864, 0.000277777777777778, 1.0,
																		7.93650793650794e-06, 0.000476190476190476, 0.0285714285714286, 0.685714285714286},
																	{0.16, 9.6, 576.0, 159.0, 9540.0, 572400.0, 3.6288E06, 2520.0, 336.6, 3.024E06, 2100.0, 13824.0, 1.37376E07,
																		42.0, 151200.0, 5.61, 20196.0, 484704.0, 35.0, 126000.0, 1.0, 60.0, 3600.0, 86400.0},
																	{0.00266666666666667, 0.16, 9.6, 2.65, 159.0, 9540.0, 60480.0, 42.0, 5.61, 50400.0, 35.0, 230.4, 228960.0,
																		0.7, 2520.0, 0.0935, 336.6, 8078.4, 0.583333333333333, 2100.0, 0.0166666666666667, 1.0, 60.0, 1440.0},
																	{4.44444444444444e-05, 0.00266666666666667, 0.16, 0.0441666666666667, 2.65, 159.0, 1008.0, 0.7, 0.0935,
																		840.0, 0.583333333333333, 3.84, 3816.0, 0.0116666666666667, 42.0, 0.00155833333333333, 5.61, 134.64,
																		0.00972222222222222, 35.0, 0.000277777777777778, 0.0166666666666667, 1.0, 24.0},
																	{1.85185185185185e-06, 0.000111111111111111, 0.00666666666666667, 0.00184027777777778, 0.110416666666667,
																		6.625, 42.0, 0.0291666666666667, 0.00389583333333333, 35.0, 0.0243055555555556, 0.16, 159.0,
																		0.000486111111111111, 1.75, 6.49305555555556e-05, 0.23375, 5.61, 0.000405092592592593, 1.45833333333333,
																		1.15740740740741e-05, 0.000694444444444444, 0.0416666666666667, 1.0}
																};
	
	// Indexed as [unitFrom][unitTo]
	protected final static double[][] CONVERTFACTORSMASS = {	{1.0, 0.0625, 28.3495, 0.0283495, 2.83495e-05,
																		0.0416666666666667, 0.00260416666666667, 1.18122916666667, 0.00118122916666667, 1.18122916666667e-06,
																		0.000694444444444444, 4.34027777777778e-05, 0.0196871527777778, 1.96871527777778e-05, 1.96871527777778e-08},
																	{16.0, 1.0, 453.592, 0.453592, 0.000453592, 0.666666666666667, 0.0416666666666667, 18.8996666666667,
																		0.0188996666666667, 1.88996666666667e-05, 0.0111111111111111, 0.000694444444444444, 0.314994444444444,
																		0.000314994444444444, 3.14994444444444e-07},
																	{0.035273990723, 0.0022046244202, 1.0, 0.001, 1e-06, 0.00146974961345833, 9.18593508416667e-05,
																		0.0416666666666667, 4.16666666666667e-05, 4.16666666666667e-08, 2.44958268909722e-05, 1.53098918069444e-06,
																		0.000694444444444444, 6.94444444444444e-07, 6.94444444444444e-10},
																	{35.273990723, 2.2046244202, 1000.0, 1.0, 0.001, 1.46974961345833, 0.0918593508416667, 41.6666666666667,
																		0.0416666666666667, 4.16666666666667e-05, 0.0244958268909722, 0.00153098918069444, 0.694444444444444,
																		0.000694444444444444, 6.94444444444444e-07},
																	{35273.990723, 2204.6244202, 1E06, 1000.0, 1.0, 1469.74961345833, 91.8593508416667, 41666.6666666667,
																		41.6666666666667, 0.0416666666666667, 24.4958268909722, 1.53098918069444, 694.444444444444,
																		0.694444444444444, 0.000694444444444444},
																	{24.0, 1.5, 680.387999998851, 0.680387999998851, 0.000680387999998851, 1.0, 0.0625, 28.3495, 0.0283495,
																		2.83495e-05, 0.0166666666666667, 0.00104166666666667, 0.472491666666667, 0.000472491666666667,
																		4.72491666666667e-07},
																	{384.0, 24.0, 10886.2079999199, 10.8862079999199, 0.0108862079999199, 16.0, 1.0, 453.592, 0.453592,
																		0.000453592, 0.266666666666667, 0.0166666666666667, 7.55986666666667, 0.00755986666666667,
																		7.55986666666667e-06},
																	{0.846575777350571, 0.0529109860844107, 24.0, 0.024, 2.4e-05, 0.035273990723, 0.0022046244202, 1.0, 0.001,
																		1e-06, 0.000587899845383333, 3.67437403366667e-05, 0.0166666666666667, 1.66666666666667e-05,
																		1.66666666666667e-08},
																	{846.575777350571, 52.9109860844107, 24000.0, 24.0, 0.024, 35.273990723, 2.2046244202, 1000.0, 1.0, 0.001,
																		0.587899845383333, 0.0367437403366667, 16.6666666666667, 0.0166666666666667, 1.66666666666667e-05},
																	{846575.777350571, 52910.9860844107, 2.4E07, 24000.0, 24.0, 35273.990723, 2204.6244202, 1E06, 1000.0, 1.0,
																		587.899845383333, 36.7437403366667, 16666.6666666667, 16.6666666666667, 0.0166666666666667},
																	{1440.0, 90.0, 40823.2799999311, 40.8232799999311, 0.0408232799999311, 60.0, 3.75, 1700.96999999713,
																		1.70096999999713, 0.00170096999999713, 1.0, 0.0625, 28.3495, 0.0283495, 2.83495e-05},
																	{23040.0, 1440.0, 653172.479995194, 653.172479995194, 0.653172479995194, 960.0, 60.0, 27215.5199997997,
																		27.2155199997997, 0.0272155199997997, 16.0, 1.0, 453.592, 0.453592, 0.000453592},
																	{50.7945466410342, 3.17465916506464, 1440.0, 1.44, 0.00144, 2.11643944337643, 0.132277465211027, 60.0, 0.06,
																		6e-05, 0.035273990723, 0.0022046244202, 1.0, 0.001, 1e-06},
																	{50794.5466410342, 3174.65916506464, 1.44E06, 1440.0, 1.44, 2116.43944337643, 132.277465211027, 60000.0,
																		60.0, 0.06, 35.273990723, 2.2046244202, 1000.0, 1.0, 0.001},
																	{5.07945466410342E07, 3.17465916506464E06, 1.44E09, 1.44E06, 1440.0, 2.11643944337643E06, 132277.465211027,
																		6E07, 60000.0, 60.0, 35273.990723, 2204.6244202, 1E06, 1000.0, 1.0}
																};
	
	
	/**
	 * Value and unit are passed to the superclass. unitVolumetric marks unit as a volumetric code
	 * rather than a mass code, since the two ranges overlap.
	 */
	public Flow(BigDecimal value, int unit, boolean unitVolumetric) {
		super(value, unit);
		mVolumetricFlow = unitVolumetric;
		
	}
	
	// Ps : source pressure, Pd : destination pressure
	public static BigDecimal gasLawFlowConversion(Pressure Ps, Pressure Pd, double zs, double zd,
														Temperature Ts, Temperature Td, Flow Fs) throws FlowException,
														TemperatureException, ArithmeticException {
		// Checks only volumetric flows; a mass flow is not checked.
		if(Fs.mVolumetricFlow && Fs.getValue().compareTo(BigDecimal.ZERO) < 0) {
			// A negative volumetric flow is rejected before any Pressure or Temperature objects
			// are built.
			throw new FlowException("Value must be positive");
		}
		
		// Both pressures go to pascals so that Ps/Pd has no unit, whatever units the callers
		// supplied.
		Pressure PsPascal = new Pressure(Pressure.convertPressure(Ps.getValue(), Ps.getUnit(), 
																	Pressure.PASCAL), Pressure.PASCAL);
		Pressure PdPascal = new Pressure(Pressure.convertPressure(Pd.getValue(), Pd.getUnit(),
																	Pressure.PASCAL), Pressure.PASCAL);
		
		// Kelvin is needed because the ratio Td/Ts only holds on an absolute scale; a source of 0
		// °C would otherwise be a zero divisor.
		Temperature TsKelvin = new Temperature(Temperature.convertTemperature(Ts.getValue(),
																	Ts.getUnit(), Temperature.KELVIN), Temperature.KELVIN);
		Temperature TdKelvin = new Temperature(Temperature.convertTemperature(Td.getValue(), Td.getUnit(),
																Temperature.KELVIN), Temperature.KELVIN);
		
		// This guards every divisor: Pd and Ts are divided by directly, and zs is the denominator
		// of zd/zs. compareTo treats 0 and 0.00 as equal, so any zero scale is caught. The
		// ArithmeticException carries no message.
		if(PdPascal.getValue().compareTo(BigDecimal.ZERO) == 0	|| TsKelvin.getValue().compareTo(BigDecimal.ZERO) == 0 || zs == 0 ) {
			throw new ArithmeticException();
		}
		
		// Ps/Pd
		BigDecimal result = PsPascal.getValue().divide(PdPascal.getValue(),DECIMALNUMBER);
		// (Ps/Pd) * (Td/Ts)
		result = result.multiply(TdKelvin.getValue().divide(TsKelvin.getValue(), DECIMALNUMBER));
		// (Ps/Pd) * (Td/Ts) * (zd/zs)
		result = result.multiply(new BigDecimal(zd/zs));
		// Fs * (Ps/Pd) * (Td/Ts) * (zd/zs)
		result = result.multiply(Fs.getValue());
		// Example: Ps 200000 Pa, Pd 100000 Pa, Ts 300 K, Td 273.15 K, zs = zd = 1 and Fs 10 give 2
		// × 0.9105 × 1 × 10 = 18.21, in whatever unit Fs had, because the flow's unit is never
		// converted. zd/zs is computed in double before wrapping, so that factor has only double
		// precision.
		return result;
	}
	
	/**
	 * Delegates to gasLawFlowConversion with the destination fixed at 100 kPa and 273.15 K. zd is
	 * the compressibility at that state and must come from the caller.
	 */
	public static BigDecimal convertToSTDFlow(Pressure Ps, Temperature Ts, double zs,
												double zd, Flow Fs) throws FlowException, TemperatureException {
		
		// Built directly in pascals, so the pressure conversion inside gasLawFlowConversion leaves
		// it at 100000.
		Pressure Pd = new Pressure(new BigDecimal(STDPRESSURE *1E3), Pressure.PASCAL);
		Temperature Td = new Temperature(new BigDecimal(STDTEMPERATURE), Temperature.KELVIN); 	// In Kelvin
		
		// Any FlowException, TemperatureException or ArithmeticException from the conversion
		// propagates unchanged.
		return Flow.gasLawFlowConversion(Ps, Pd, zs, zd, Ts, Td, Fs);
	}
	
	/**
	 * Same as convertToSTDFlow but targets 101325 Pa and 293.15 K. For example, a source already
	 * at 101325 Pa and 293.15 K with zs equal to zd returns Fs scaled by 1.
	 */
	public static BigDecimal convertToNormalFlow(Pressure Ps, Temperature Ts, double zs,
			double zd, Flow Fs) throws FlowException, TemperatureException {
		
		// 101.325 kPa × 1E3 = 101325 Pa.
		Pressure Pd = new Pressure(new BigDecimal(NORMALPRESSURE * 1E3), Pressure.PASCAL);
		Temperature Td = new Temperature(new BigDecimal(NORMALTEMPERATURE), Temperature.KELVIN); 	// In Kelvin
		
		return Flow.gasLawFlowConversion(Ps, Pd, zs, zd, Ts, Td, Fs);
		
	}
	
	/**
	 * Rejects a negative value, then scales by one table factor. Both codes must be mass codes
	 * from 0 to 14, or the array access throws ArrayIndexOutOfBoundsException. A zero value passes
	 * and yields zero.
	 */
	public static BigDecimal convertMassFlow(BigDecimal value, int unitFrom, int unitTo) throws FlowException {
		
		if(value.compareTo(BigDecimal.ZERO) < 0) {
			throw new FlowException("Value must be positive");
		}
		
		// The row is the source unit and the column the target. For example, KG_HR (8) to KG_DAY
		// (3) reads 24.0, so 2 kg/h becomes 48 kg/day. The double factor becomes a BigDecimal
		// holding its exact binary expansion.
		BigDecimal factor = new BigDecimal(Flow.CONVERTFACTORSMASS[unitFrom][unitTo]);
		// multiply without a MathContext keeps the exact product, so the scale of the result is
		// the sum of both scales and can be long.
		return value.multiply(factor);
	}
	
	/**
	 * Same pattern as convertMassFlow, but both codes must lie in 0 to 0x17 (23) for the
	 * volumetric table.
	 */
	public static BigDecimal convertVolumetricFlow(BigDecimal value, int unitFrom, int unitTo) throws FlowException {
		
		if(value.compareTo(BigDecimal.ZERO) < 0) {
			throw new FlowException("Value must be positive");
		}
		
		// For example, LTS_S (3) to M3_HR (2) reads 3.6, so 5 L/s becomes 18 m3/h.
		BigDecimal factor = new BigDecimal(Flow.CONVERTFACTORSVOLUMETRIC[unitFrom][unitTo]);
		return value.multiply(factor);
	}
	
	// Converts from volumetric flow to a mass flow using a known density
	public static BigDecimal convertFromVolumetricToKGHR(BigDecimal value, int unitFlow, 
					BigDecimal densityValue, int densityUnit) throws FlowException, DensityException {
		// The volumetric conversion runs first, so a negative flow is rejected before the density
		// is converted.
		BigDecimal flowInCubicMeterHour = Flow.convertVolumetricFlow(value, unitFlow, M3_HR);
		// kg/m3 pairs with m3/h so that the product comes out in kg/h.
		BigDecimal densityinKgCubicMeter = Density.convertDensity(densityValue, densityUnit, 
								Density.KG_M3);
		// Example: 10 L/s becomes 36 m3/h through factor 3.6; at 800 kg/m3 that gives 28800 kg/h.
		// The product is exact and unrounded.
		return flowInCubicMeterHour.multiply(densityinKgCubicMeter);
	}
	
	/**
	 * The reverse of convertFromVolumetricToKGHR: the mass flow is brought to kg/h, the density to
	 * kg/m3, and the quotient is in m3/h.
	 */
	public static BigDecimal convertFromMassTocubicMHR(BigDecimal value, int unitFlow, 
													BigDecimal densityValue, int densityUnit) 
													throws FlowException, DensityException, ArithmeticException {
		// convertMassFlow throws FlowException for a negative mass flow before the density is
		// examined.
		BigDecimal flowInKGHour = Flow.convertMassFlow(value, unitFlow, KG_HR);
		// Example: 1600 kg/h at 800 kg/m3 gives 2 m3/h. The division below is rounded to
		// DECIMALNUMBER.
		BigDecimal densityinKgCubicMeter = Density.convertDensity(densityValue, densityUnit, Density.KG_M3);
		// Zero is tested after conversion to kg/m3, so a zero density in any unit is caught before
		// the division.
		if(densityinKgCubicMeter.compareTo(BigDecimal.ZERO) == 0) {
			// Thrown without a message, the same as the zero guard in gasLawFlowConversion.
			throw new ArithmeticException();
		}
		// NOTE : It is not possible to convert into Normal or Standard volumetric flow without pressure and 
		// temperature
		return flowInKGHour.divide(densityinKgCubicMeter, DECIMALNUMBER);
	}
	
	

}
