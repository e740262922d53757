package ve.com.palcom.unitconverter;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Represents the flow given by some value and the unit. You can convert normal and standar conditions
 */
public class Flow extends VariableMeasurement{

	/**
	 * Unit of the flow. Not used by the conversions.
	 */
	private int mUnitFlow;

	/**
	 * <p>Defines de flow type between volumetric and Mass unit. In case of <b>true</b> value means that is
	 * volumetric type</p>
	 */
	private boolean mVolumetricFlow;
		
	/**
	 * <p>Saves the precision of BigDecimal objects used in calculations with it.</p>
	 * <p></p> 
	 * <p>It is <b>MathContext.DECIMAL128</b> by default</p> 
	 */
	public static MathContext DECIMALNUMBER = MathContext.DECIMAL128;

		//============================================================================

	/**
	 * Temperature standard condition 0.Celsius degrees  or 273.15 Kelvin degrees;
	 * 
	 */
	public static final double STDTEMPERATURE = 273.15;
	
	/**
	 * Temperature normal condition. 20 Celsius degrees  or 293.15 Kelvin degrees;
	 */
	public static final double NORMALTEMPERATURE = 293.15;
	
	/**
	 * Pressure standard condition. 100 Kilo pascals;
	 */
	public static final double STDPRESSURE = 100;
	
	
	/**
	 * Pressure normal condition. 101.325 kilo pascals;
	 */
	public static final double NORMALPRESSURE = 101.325;
	//=============================================================================================
	
	/**
	 * Flow cubic meters per second.
	 */
	public static final int M3_S = 0;
	/**
	 * Flow cubic meters per minute.
	 */
	public static final int M3_MIN = 1;
	/**
	 * Flow cubic meters per hour.
	 */
	public static final int M3_HR = 2;
	/**
	 * Flow liter per second.
	 */
	public static final int LTS_S = 3;
	/**
	 * Flow liters per minute.
	 */
	public static final int LTS_MIN = 4;
	/**
	 * Flow liters per hour.
	 */
	public static final int LTS_HR = 5;
	/**
	 * Flow US gallons per day.
	 */
	public static final int US_GPD = 6;
	/**
	 * Flow US gallons per minute.
	 */
	public static final int US_GPM = 7;
	/**
	 * Flow cubic feet per minute.
	 */
	public static final int CFM = 8;
	/**
	 * Flow Imperial gallons per day.
	 */
	public static final int IMP_GPD = 9;
	/**
	 * Flow Imperial gallons per minute.
	 */
	public static final int IMP_GPM = 10;
	/**
	 * Flow cubic meters per day.
	 */
	public static final int M3_D = 11;
	/**
	 * Flow liters per day.
	 */
	public static final int LTS_D = 12;
	/**
	 * Flow US gallons per second.
	 */
	public static final int US_GPS = 13;
	/**
	 * Flow US gallons per hour.
	 */
	public static final int US_GPH = 14;
	/**
	 * Flow cubic feet per second.
	 */
	public static final int CFS = 15;
	/**
	 * Flow cubic feet per hour.
	 */
	public static final int CFH = 16;
	/**
	 * Flow cubic feet per day.
	 */
	public static final int CFD = 17;
	/**
	 * Flow Imperial gallons per second.
	 */
	public static final int IMP_GPS = 18;
	/**
	 * Flow Imperial gallons per hour.
	 */
	public static final int IMP_GPH = 19;
	/**
	 * Flow barrels per second
	 */
	public static final int BPS =20;
	/**
	 * Flow barrels per minute
	 */
	public static final int BPM = 21;
	/**
	 * Flow barrels per hour
	 */
	public static final int BPH =22;
	/**
	 * Flow barrels per day
	 */
	public static final int BPD =23;
	
	/**
	 * Flow Ounce per day
	 */
	public static final int OZ_DAY = 0;
	
	/**
	 * Flow Pound per day
	 */
	public static final int LB_DAY = 1;
	
	/**
	 * Flow gram per day
	 */
	public static final int GR_DAY = 2;
	
	/**
	 * Flow kilogram  per day
	 */
	public static final int KG_DAY = 3;
	
	/**
	 * Flow metric ton per day
	 */
	public static final int TON_DAY = 4;
	
	/**
	 * Flow Ounce per hour
	 */
	public static final int OZ_HR = 5;
	
	/**
	 * Flow Pound per hour
	 */
	public static final int LB_HR = 6;
	
	/**
	 * Flow gram per hour
	 */
	public static final int GR_HR = 7;
	
	/**
	 * Flow kilogram per hour
	 */
	public static final int KG_HR = 8;
	
	/**
	 * Flow metric ton per hour
	 */
	public static final int TON_HR = 9;

	/**
	 * Flow Ounce per min
	 */
	public static final int OZ_MIN = 10;
	
	/**
	 * Flow Pound per min
	 */
	public static final int LB_MIN = 11;
	
	/**
	 * Flow gram per min
	 */
	public static final int GR_MIN = 12;
	
	/**
	 * Flow kilogram per min
	 */
	public static final int KG_MIN = 13;
	
	/**
	 * Flow metric ton per min
	 */
	public static final int TON_MIN = 14;

	/**
	* Table of Conversion multipliers factor between pairs of flows in volumetric flow units.
	* Example, to convert M3/HR to USGPD you should use CONVERTFACTORSVOLUMETRIC[M3_HR][US_GPD]
	* whose value is aproximaltely =6333.3
	*/
	final protected static double[][] CONVERTFACTORSVOLUMETRIC =
												{ 				//TO:  (Used by Constants)
					//M3_S /      M3_MIN /   M3_HR /     LTS_S /    LTS_MIN /    LTS_HR /    US_GPD /       US_GPM /  CFM /IMP_GPD/   IMP_GPM/    M3_D /      LTS_D /    US_GPS /   US_GPH /     CFS /     CFH /   CFD /    IMP_GPS /   IMP_GPH /           BPS /      BPM /    BPH /             BPD
//FROM: (Used by Constants)   
/*M3_S*/		{	1,         60,          3600, 			     1000, 	  60000, 	   3600000,    22800000,       15852, 2119, 19000000, 13200,  86400-0.0000000002, 86400000, 264.550264550265 ,952380.952380952,     35.4609929078014,   127659.574468085, 3063829.78723404,   219.298245614035,  789473.684210526, 6.25, 375, 22500 , 540000.000000001},
/*M3_MIN*/	{  0.0167,  1,             60, 		            16.67, 	 1000, 	       60000,      380000,         264.2, 35.32, 316667,   220,  1437.12574850299,  1440000, 4.39753737906772 ,15831.1345646438,    0.595238095238095,   2142.85714285714, 51428.5714285716,   3.62318840579710,   13043.4782608696, 0.104166666666667, 6.25, 375, 9000.00000000001},
/*M3_HR*/	{ 0.000277777777777778, 0.0167,  1,             0.278,     16.67,       1000,       6333.3,     4.403, 0.589, 5277.8,   3.67 ,   24 ,             24000, 0.0734214390602056, 264.31718061674,   0.00980969197567196, 35.3148911124191,   847.557386698058,   0.0612745098039216, 220.588235294118, 0.00173611111111111, 0.104166666666667, 6.25, 150},
/*LTS_S*/       { 0.001,    0.06,          3.6,              1,          60,          3600,       22800,       15.852,  2.119,  19000,  13.2,  86.3309352517988,  86400,  0.264550264550265, 952.380952380952,    0.0353107344632768,  127.118644067797, 3050.84745762712, 0.219298245614035, 789.473684210526, 0.00628930817610063, 0.377358490566038, 22.6415094339622, 543.396226415094},
/*LTS_MIN*/     { 1.66666666666667e-5, 0.001,      0.06, 0.0166666666666667,           1,          60,   380,        0.26420,  0.0353,   316.7, 0.220 ,   1.43971205758848,  1437.12574850299,  0.00440334654337296, 15.8520475561427, 0.000588512241054614, 2.11864406779661, 50.8474576271186, 0.00366300366300366, 13.1868131868132, 0.00010482180293501, 0.00628930817610063, 0.377358490566038, 9.05660377358488},
/*LTS_HR*/	{  2.77777777777778e-7, 0.000017, 0.001,     0.000277777777777778,      0.0167,           1,   6.33,         0.00440,  0.00059,  5.28,  0.0037, 0.024,            24,  0.0000733891090562160, 0.264200792602378,  9.8097497140458e-6, 0.0353150989705649,  0.847562375293554, 6.11172228333945e-5, 0.220022002200220, 1.74703004891684e-6, 0.000104821802935010, 0.00628930817610063, 0.150943396226415},
/*US_GPD*/      { 4.39e-8,    0.0000026, 0.000158, 4.4e-5, 0.0026,        0.158,                 1, 0.000695,   0.000093,   0.833, 0.000579, 0.00378949362891384, 3.7914691943128, 0.0000115877540615078, 0.0417159146214280, 1.54890353119027e-6, 0.00557605271228498, 0.133825265094839, 0.00000964897045485247,    0.0347362936374689, 2.75573192239859e-7, 0.0000165343915343915, 0.000992063492063492, 0.0238095238095238},
/*US_GPM*/       {0.000063,  0.00379,  0.227,   0.063,   3.785,        227.1,           1438.3,               1,  0.1337,  1198.6,  0.833, 5.45082898024076,  5454.54545454546,  0.0166666666666667,   59.9999999999999, 0.00222816399286987,   8.02139037433153, 192.513368983957,  0.0138888888888889, 50 , 0.000396825396825397, 0.0238095238095238, 1.42857142857143, 34.2857142857142},
/*CFM*/         {0.00047,  0.028,  1.699, 0.472, 28.32,          1698.99,           10760.3,             7.48,              1,  8966.9,  6.23, 40.7470288624787,  40677.966101695,  0.12465719272002, 448.765893792072899689,  0.0166666666666667, 59.9999999999999, 1440.0,  0.10351966873706,   372.670807453416, 0.0029708853238265, 0.17825311942959, 10.6951871657754, 256.68449197861},
/*IMP_GPD*/     { 5.26*Math.pow(10, -8),   0.0000032, 0.000189,5.26e-5, 0.00316,        0.1895,         1.2,                 0.00083,          0.00011,     1           ,0.00069,  0.00454734927431885, 4.54545454545455,   0.0000139051115189944,       0.0500584014683797,  1.85868769214184e-6,   0.00669127569171064, 0.160590616601055, 0.0000115788986151637,  0.0416840350145894, 3.30687830687831e-7, 0.0000198412698412698, 0.00119047619047619, 0.0285714285714286},
/*IMP_GPM*/     {0.000076,   0.0046,   0.272, 0.076,  4.55,          273.0,            1727.3,                1.2,             0.161,  1439.4 ,   1 ,     6.53950953678473,  6552 ,    0.0200080032012805, 72.02881152461   ,0.00267522739432852,      9.63081861958269, 231.139646869984 ,  0.0166666666666667 , 60 ,  0.000476190476190476, 0.0285714285714286, 1.71428571428572, 41.1428571428571},
/*M3_D*/        { 1.15740740740741e-5, 0.000695833333333333, 0.0416666666666667, 0.0115833333333333, 0.6945833333333333, 41.6666666666667, 263.8875, 0.183458333333333, 0.0245416666666667, 219.908333333333, 0.152916666666667, 1, 1000, 0.00305763888888888,11.0075,0.000409027777777778, 1.4725, 35.34, 0.00254861111111112, 9.17500000000002, 7.2337962962963e-5, 0.0043402777777777780, 0.26041666666666666, 6.25},
/*LTS_D*/       {1.15740740740741e-8, 7.08333333333333e-7, 0.0000416666666666667, 1.15740740740741e-5, 0.000695833333333333, 0.0416666666666667, 0.2637500000, 0.000183333333333333, 2.45833333333333e-5, 0.22, 0.000154166666666667, 0.000999999999999999, 1, 3.05555555555555e-6, 0.011, 4.09722222222222e-7, 0.0014750000, 0.0354000000, 2.56944444444445e-6, 0.00925000000000002, 7.27929187048684e-8, 4.3675751222921e-6, 0.000262054507337526, 0.00628930817610063},
/*US_GPS*/      { 0.00378,0.2274,13.62,3.78,227.1,         13626,          86400,               60,                 8.022,       71916,       49.98 ,     327.049738814445, 326592,  1,   3600, 0.1337 ,     481.32,       11551.68,       0.833,        2998.8, 0.0238095238095238, 1.42857142857143, 85.7142857142857, 2057.14285714286},
/*US_GPH*/      { 1.05e-6, 6.31666666666667e-5, 0.00378333333333333, 0.00105000, 0.0630833333333333333333333333333333333333,          3.785,           23.9716666666666666666666,  0.01666666666666666666666666666666666666, 0.002228333333333333333,  19.9766666666667, 0.0138833333333333, 0.0908471496706792, 90.84, 0.000277777777777778, 1.0,  0.0000371388888888888, 0.13370000, 3.20879999999999, 0.000231388888888888, 0.832999999999998, 0.0000066137566137566138, 0.00039682539682539683, 0.02380952380952380952, 0.5714285714285714286},
/*CFS*/         { 0.0282,  1.68,  101.94,           28.32,           1699.2,           101939.4,       645618,                 448.8,              60,         538014,      373.8,        2444.82173174872,  2.4465456E6 , 7.48, 26928, 1,       3600 ,     86400,            6.23,               22428,      0.17825311942959,               10.6951871657754, 641.711229946524, 15401.0695187166 },
/*CFH*/          { 7.83333333333333e-6, 0.000466666666666667, 0.0283166666666667,  0.00786666666666667,  0.472,            28.3165,    179.338333333333,               0.124666666666667,      0.0166666666666667, 149.448333333333, 0.103833333333333, 0.679117147707979, 679.596 , 0.0020777777777777777,  7.48000000000002,  0.000277777777777778,  1,                24 ,               0.00173055555555555,  6.22999999999998,                0.0000495147553971083,          0.0029708853238265, 0.17825311942959, 4.27807486631016},
/*CFD*/          {3.26388888888889e-7,  1.94444444444444e-5, 0.00117986111111111,  0.000327777777777778, 0.019666666666666666666666666666666666666, 1.17985416666667, 7.47243055555555, 0.005194444444444444444444444444444444, 0.000694444444444444444444444444444444444444444444444444444,6.22701388888889 ,0.004326388888888888888888888888888888888888888  ,0.0282965478211658 , 28.3165000000001, 8.6574074074074e-5, 0.311666666666666, 0.0000115740740740740740740740740740740740740740740740740740740740, 0.0416666666666666, 1.0, 0.0000721064814814814814814814814814814814814814814814814814814, 0.2595833333333333333333333333333333333333333333333333333333, 0.00000206311480821285, 0.00012378688849277121, 0.00742721330956625, 0.1782531194295900},
/*IMP_GPS*/       {0.00456, 0.276, 16.32, 4.56, 273.0, 			 16380,  103638, 72, 9.66,86364,60, 393.984,393984, 1.2, 4320, 0.161,  579.6,  		  13910.4, 		     1, 3600,0.0285714285714286, 1.71428571428571, 102.857142857143, 2468.57142857143},
/*IMP_GPH*/       {1.26666666666667e-6, 7.66666666666667e-5, 0.0045333333333333333333333333333333333333, 0.00126666666666666666666666666666666666,  0.0758333333333333333333333333333333333333333333, 4.55, 28.7883333333333, 0.0200000000000000000000000000000000000, 0.00268333333333333333333333333333333333333, 23.99, 0.0166666666666666666666666666666666666666,  0.1094400000000000, 109.2, 0.000333333333333333333333333333333333, 1.2, 0.0000447222222222222, 0.161, 3.8640000000000000, 0.000277777777777778, 1.00000000000000, 0.00000793650793650794, 0.000476190476190476, 0.0285714285714286, 0.6857142857142857142859},
/*BPS*/       {0.16,9.6,576,159,9540,572400, 3628800,2520,336.6,3.024E6,2100,13824,1.37376E7,42,151200,5.61,20196,484704,35,126000,1,60,3600,86400},
/*BPM*/       {0.00266666666666667,0.16,9.6,2.65,159,9540,60480,42,5.61,50400,35,230.4,228960,0.7,2520,0.0935,336.6,8078.4,0.583333333333333,2100,0.0166666666666667,1,60,1440},
/*BPH*/       {0.00004444444444444444,0.00266666666666667,0.16,0.04416666666666667,2.65,159,1008,0.7,0.0935,840,0.5833333333333333,3.84,3816,0.0116666666666667,42,0.00155833333333333, 5.61,134.64,0.009722222222222222222,35,0.00027777777777777778,0.0166666666666667,1,24},
/*BPD*/       {0.000001851851851851852,0.0001111111111111111,0.006666666666666667,0.001840277777777778,0.1104166666666667,6.625,42,0.02916666666666667,0.003895833333333333,35,0.02430555555555556,0.16,159,0.000486111111111111,1.75,0.00006493055555555556,0.23375,5.61,0.000405092592592593,1.45833333333333,1.15740740740741e-5,0.00069444444444444444,0.0416666666666667,1},
};

	/**
	* Table of Conversion multipliers factor between pairs of flows in mass flow units.
	* Example, to convert KG/HR to LB/HR you should use CONVERTFACTORSMASS[KG_HR][LB_HR]
	*/
	final protected static double[][] CONVERTFACTORSMASS =
										{	//TO:  (Used by Constants)
														//	OZ_DAY /  LB_DAY /  GR_DAY /   KG_DAY     TON_DAY     OZ_HR       LB_HR       GR_HR      KG_HR    TON_HR      OZ_MIN     LB_MIN    GR_MIN  KG_MIN TON_MIN
//FROM:			(Used by Constants)   
/*OZ_DAY*/		{	1   ,         0.0625,      28.3495,        0.0283495  ,2.83495e-5,    0.0416666666666667, 0.00260416666666667, 1.18122916666667, 0.00118122916666667,1.18122916666667e-6,    0.000694444444444444,4.34027777777778e-5,  0.0196871527777778,  1.96871527777778e-5, 1.96871527777778e-8},
/*LB_DAY*/		{  16    ,     1        ,   453.592     ,   0.453592  ,    0.000453592, 0.666666666666667,     0.0416666666666667, 18.8996666666667,    0.0188996666666667, 1.88996666666667e-5,  0.0111111111111111, 0.000694444444444444,  0.314994444444444,0.000314994444444444, 0.000000314994444444444  },
/*GR_DAY*/		{ 0.035273990723,    0.0022046244202,1,                 0.001              , 0.000001      ,0.00146974961345833   ,0.0000918593508416667 , 0.0416666666666667,     4.16666666666667e-5,  4.16666666666667e-8, 0.0000244958268909722 , 0.00000153098918069444, 0.000694444444444444, 6.94444444444444e-7, 6.94444444444444e-10   },
/*KG_DAY*/		{ 35.273990723,     2.2046244202,       1000.0     ,  1,                 0.001           ,1.46974961345833       ,0.0918593508416667    , 41.6666666666667,         0.0416666666666667, 4.16666666666667e-5,0.0244958268909722,0.00153098918069444,0.694444444444444,  0.000694444444444444, 6.94444444444444e-7  },
/*TON_DAY*/		{35273.990723     ,2204.6244202,       1000000,          1000.0,             1  ,    1469.74961345833       ,91.8593508416667       , 41666.6666666667,           41.6666666666667,0.0416666666666667,24.4958268909722,    1.53098918069444,    694.444444444444,   0.694444444444444,   0.000694444444444444 },
/*OZ_HR*/		{24                 ,1.5,                 680.387999998851,          0.680387999998851,  0.000680387999998851, 1.0,                    0.0625,            28.3495,                     0.0283495  ,2.83495e-5  , 0.0166666666666667    ,0.00104166666666667 , 0.472491666666667 ,0.000472491666666667 ,4.72491666666667e-7   },
/*LB_HR*/		{384               ,24,                   10886.2079999199,          10.8862079999199 ,  0.0108862079999199,    16            ,     1               ,    453.592       ,     0.453592,0.000453592   ,     0.266666666666667,    0.0166666666666667, 7.55986666666667, 0.00755986666666667, 7.55986666666667e-6    },
/*GR_HR*/		{ 0.846575777350571, 0.0529109860844107,24,                   0.024           ,   2.4e-5        ,  0.035273990723    ,   0.0022046244202 ,         1              ,      0.001,           1e-6            ,       0.000587899845383333 ,3.67437403366667e-5,     0.0166666666666667,       1.66666666666667e-5 ,1.66666666666667e-8   },
/*KG_HR*/		{ 846.575777350571   ,52.9109860844107,                  24000.0,              24.0,               0.024,  35.273990723,                2.2046244202,      1000                  ,1,           0.001,         0.587899845383333 ,0.0367437403366667,   16.6666666666667,0.0166666666666667,        0.0000166666666667   },
/*TON_HR*/		{ 846575.777350571   ,52910.9860844107,24000000,       24000.0,             24.0               ,35273.990723 ,            2204.6244202, 1000000            ,1000,         1            , 587.899845383333  ,36.7437403366667  , 16666.6666666667,16.6666666666667,  0.0166666666666667},
/*OZ_MIN*/	{1440              ,90,                   40823.2799999311,          40.8232799999311  ,    0.0408232799999311, 60           ,3.75,              1700.96999999713    ,    1.70096999999713,  0.00170096999999713,1             ,    0.0625,         28.3495,       0.0283495,          0.0000283495          },
/*LB_MIN*/	{23040             ,1440,                 653172.479995194,          653.172479995194  ,    0.653172479995194,960       ,60,                   27215.5199997997      ,27.2155199997997  ,0.0272155199997997,16            ,  1,           453.592,         0.453592,         0.000453592        },
/*GR_MIN*/	{ 50.7945466410342   ,3.17465916506464,1440,                   1.44              ,     0.00144            ,2.11643944337643  ,0.132277465211027  ,    60                 ,        0.06,                  6e-5    ,         0.035273990723  ,0.0022046244202 ,         1,      0.001,          1e-6             },
/*KG_MIN*/	{ 50794.5466410342   ,3174.65916506464,1440000,                1440.0              ,     1.44           ,2116.43944337643  ,132.277465211027,60000                    ,60.0              , 0.06                 ,35.273990723     ,     2.2046244202,                  1000                 ,      1,0.001                },
/*TON_MIN*/	{ 5.07945466410342E+7,3.17465916506464E+6,1.44e+9,             1440000             ,  1440.0              , 2116439.44337643,                 132277.465211027,        6.0e+7,  60000.0          ,60                    , 35273.990723    , 2204.6244202   ,   1000000               ,  1000                ,1                }
};

		
	//===================== Methods ===============================

	/**
	 *<p>Constructor that calls super class constructor</p>
	 * <p>Create an instance of flow setting  a value and a unit with the enum constants</p>
	 * 
	 * @param value value of the flow.
	 * @param unit unit that represents the flow. (use the constant enum in this class.
	 * @param unitVolumetric true if the unit is a volumetric flow unit, false if it is a mass flow unit
	 *  @see #M3_S #M3_MIN #M3_HR #LTS_S #LTS_MIN #LTS_HR #US_GPD #US_GPM #CFM #IMP_GPD #IMP_GPM #M3_D #LTS_D #US_GPS #US_GPH #CFS #CFH #CFD #IMP_GPS #IMP_GPH #BPS #BPM #BPH #BPD #OZ_DAY #LB_DAY #GR_DAY #KG_DAY #TON_DAY #OZ_HR #LB_HR #GR_HR #KG_HR #TON_HR #OZ_MIN #LB_MIN #GR_MIN #KG_MIN #TON_MIN
	 */
	public Flow (BigDecimal value, int unit, boolean unitVolumetric)
	{
		// set value and unit
		super(value,unit);
		// set boolean to true if the unit is volumetric
		mVolumetricFlow=unitVolumetric;
	}

		// ====================== METHODS =================================
	
	 /** 
	 * <p>Gets the new Volumetric flow calculated with the gas law from the thermodynamic data:
	 *  1)source Pressure 2)Source Temperature 3)compressibility source 4)Destiny Pressure 5)compressibility destiny
	 *  6)Destiny temperature 7) Flow source </p> 
	 * <p> 
	 * On the real gas expresion PV=ZRT the destiny flow is Fd = (Ps/Pd) * (Td/Ts) * (zd/zs) * Fs
	 * </p>
	 * 
	 * @param Pressure Ps -  source pressure (actual pressure of the line)
	 * @param double zs - compressibility source, the compressibility ofgas in actual condition
	 * @param double zd - compressibility destiny, the compressibility of gas in destiny condition
	 * @param Pressure Pd - Destiny pressure (Usually standard or normal pressure)
	 * @param Temperature Ts --  actual temperature of the pipeline
	 * @param Temperature Td -- destination temperature. Usually Standard 0. Celsius or 273.15 Kelvin, or normal 20 celsius or 293.15 kelvin
	 * @param Flow Fs --  value of the Volumetric Flow at source condition
	 * @return BIgDecimal -- Returns the resultant flow  volumetric (Usually standard or normal)
	 * @throws ArithmeticException if the destiny pressure, the source temperature or zs is zero
	 * @see #STDPRESSURE
	 * @see #STDTEMPERATURE
	 * @see #NORMALPRESSURE
	 * @see #NORMALTEMPERATURE
	 */
	public static BigDecimal gasLawFlowConversion(Pressure Ps, Pressure Pd, double zs, double zd, Temperature Ts, Temperature Td, Flow Fs) throws FlowException, TemperatureException,ArithmeticException
	{
		// negative volumetric flow check
		if (Fs.mVolumetricFlow && Fs.getValue().compareTo(BigDecimal.ZERO)<0 ) throw new FlowException("Value must be positive");
		//convert both pressures to the same unit
		Pressure PsPascal = new Pressure(Pressure.convertPressure(Ps.getValue(), Ps.getUnit(), Pressure.PASCAL),Pressure.PASCAL);
		// Both pressures go through the same unit code 0, so the units cancel in the Ps/Pd ratio
		// below. Unit 0 is pascals, so the callers build Pd from a kPa constant times 1000.
		Pressure PdPascal= new Pressure(Pressure.convertPressure(Pd.getValue(), Pd.getUnit(), Pressure.PASCAL),Pressure.PASCAL);
		//convert both temperatures to the same unit
		Temperature TsKelvin = new Temperature(Temperature.convertTemperature(Ts.getValue(), Ts.getUnit(), Temperature.KELVIN),Temperature.KELVIN);
		// Both temperatures go to unit code 2 because the gas law needs an absolute scale. With a
		// scale that has a zero offset, Td/Ts would be wrong, and a source at the scale's zero
		// would divide by zero. The STD and NORMAL constants are given in kelvin and are passed
		// with unit 2.
		Temperature TdKelvin = new Temperature(Temperature.convertTemperature(Td.getValue(), Td.getUnit(), Temperature.KELVIN),Temperature.KELVIN);
		// These are the three divisors used below. A zero in any of them throws a bare
		// ArithmeticException before any arithmetic is done. A zero zd or a zero flow is allowed
		// and simply gives a zero result.
		if (PdPascal.getValue().compareTo(BigDecimal.ZERO)==0 || TsKelvin.getValue().compareTo(BigDecimal.ZERO)==0 || zs==0)
			throw new ArithmeticException();

		//apply Calculation
		BigDecimal result = PsPascal.getValue().divide(PdPascal.getValue(),Flow.DECIMALNUMBER);
		// The ratio is divided with DECIMAL128 (34 digits) because a ratio such as 273.15/300 does
		// not terminate. Without a MathContext, BigDecimal.divide would throw.
		result = result.multiply(TdKelvin.getValue().divide(TsKelvin.getValue(), Flow.DECIMALNUMBER));
		// zd/zs is computed in double and then turned into an exact BigDecimal of that double. The
		// compressibility ratio therefore carries double precision, not DECIMAL128. For example,
		// zd=1.0 and zs=0.9 give 1.1111111111111112.
		result = result.multiply(new BigDecimal(zd/zs));		
		// The flow is multiplied last. The result keeps the unit of Fs, so a flow in M3_HR at line
		// conditions comes back as M3_HR at destination conditions. For example, Ps=500 kPa,
		// Pd=100 kPa, Ts=300 K, Td=273.15 K, z ratio 1, and Fs=10 give about 45.525.
		result = result.multiply(Fs.getValue());
		return result;
	}
	
	 /**
	 * <p> Returns the Volumetric flow in standard condition, calculated from a value of actual flow. Actual Temperature and actual pressure must be supplied</p>
	 * <p> The standar Temperature and pressure are take from the constants STDTEMPERATURE(Kelvin) and STDPRESSURE(KPa): 273.15 K and 100 KPA, respectively</p>
	 * 
	 * @param Pressure Ps [Pressure Source] - pressure of the actual flow
	 * @param Temperature Ts [Temperature source] - temperature of the actual flow
	 * @param double zs -- compressibility source: compressibility in actual condition
	 * @param double zd -- compressibility destiny: compressibility in destiny condition
	 * @param Flow Fs - value of the Volumetric Flow at source condition
	 * @return BIgDecimal - Returns the resultant flow in standard condition
	 * @see #STDPRESSURE
	 * @see #STDTEMPERATURE
	 */
	 public static BigDecimal convertToSTDFlow(Pressure Ps, Temperature Ts, double zs, double zd, Flow Fs) throws FlowException, TemperatureException
	 {
		 // STDPRESSURE is in kPa, so it is multiplied by 1000 to be passed in pascals (unit 0). Pd
		 // is then 100000 Pa, and the same ×1000 scaling applies in convertToNormalFlow.
		 Pressure Pd = new Pressure(new BigDecimal(STDPRESSURE*1000),Pressure.PASCAL); 
		 // new BigDecimal(double) keeps the exact binary value of 273.15, not the decimal literal.
		 // The difference is below the precision that matters here.
		 Temperature Td = new Temperature(new BigDecimal(Flow.STDTEMPERATURE),Temperature.KELVIN);
		 return gasLawFlowConversion(Ps, Pd, zs,zd,Ts,Td,Fs);
	 }
	 
		 /**<p>
		 * 
		 * Returns the Volumetric flow in normal condition, calculated from a value of actual flow. Actual Temperature and actual pressure must be supplied
		 * <p>
		 * </p>
		 * The normal Temperature and pressure are take from the constants {@link #NORMALTEMPERATURE}(Kelvin) and {@link #NORMALPRESSURE}(KPa): 293.15 K and 101.325 KPA, respectively
		 * </p>
		 * @param pressure Ps [Pressure Source] - pressure of the actual flow
		 * @param temperature Ts [Temperature source] - temperature of the actual flow
		 * @param double zs -- compressibility source: compressibility in actual condition
		 * @param double zd -- compressibility destiny: compressibility in destiny condition
		 * @param Flow Fs - value of the Volumetric Flow at source condition
		 * @return BIgDecimal - Returns the resultant flow in normal condition
		 * @see #NORMALTEMPERATURE
		 * @see #NORMALPRESSURE
		 */
		 public static BigDecimal convertToNormalFlow(Pressure Ps, Temperature Ts, double zs, double zd, Flow Fs) throws FlowException, TemperatureException
		 {
			 // NORMALPRESSURE is scaled by 1000, giving 101325 in unit-0 terms, just as
			 // STDPRESSURE is in convertToSTDFlow.
			 Pressure Pd = new Pressure(new BigDecimal(NORMALPRESSURE*1000),Pressure.PASCAL); 
			 Temperature Td = new Temperature(new BigDecimal(Flow.NORMALTEMPERATURE),Temperature.KELVIN);
			 return gasLawFlowConversion(Ps, Pd, zs,zd,Ts,Td,Fs);
		 }

	 /**<p>
	 * 
	 * Returns the new value Mass flow resulting by a conversion of the value introducing the value, the actual unit and the destiny unit into the metod.
	 * </p>
	 * @param BigDecimal value [value of the flow]
	 * @param int unitFrom [Unit of the flow. Use integer constants]
	 * @param int unitTo [New destiny unit of the flow. Use integer constants]
	 * @return BigDecimal [New vaules of the flow in destiny unit]
	 * @throws FlowException if the value is negative
	 */
	 public static BigDecimal convertMassFlow(BigDecimal value, int unitFrom, int unitTo)throws FlowException
	 {
	    // Zero is allowed; only values below zero are rejected. unitFrom and unitTo index
	    // CONVERTFACTORSMASS directly, so they must be mass codes 0..14. Any other code throws
	    // ArrayIndexOutOfBoundsException. Mass codes share integer values with the volumetric
	    // codes, so passing a volumetric constant here quietly picks a mass factor.
	    if (value.compareTo(BigDecimal.ZERO)<0) throw new FlowException("Value must be positive");
	    // The factor comes from a double table. new BigDecimal(double) brings in the double's full
	    // binary expansion, so results carry many trailing digits. For example, KG_HR to LB_HR
	    // multiplies by about 2.2046244202.
	    BigDecimal factor = new BigDecimal(CONVERTFACTORSMASS[unitFrom][unitTo]);
		return value.multiply(factor); 
	 }
	 
	 /**<p>
	 * 
	 * Returns the new value of Volumetric flow resulting by a conversion of the value introducing the value, the actual unit and the destiny unit into the metod.
	 * </p>
	 * @param BigDecimal value [value of the flow]
	 * @param int unitFrom [Unit of the flow. Use integer constants]
	 * @param int unitTo [New destiny unit of the flow. Use integer constants]
	 * @return BigDecimal [New vaules of the flow in destiny unit]
	 * @throws FlowException if the value is negative
	 */
	 public static BigDecimal convertVolumetricFlow(BigDecimal value, int unitFrom, int unitTo)throws FlowException
	 {
	    // Only negative values are rejected. Both codes must be volumetric codes 0..23, otherwise
	    // the row or column index throws ArrayIndexOutOfBoundsException. The table is read as
	    // [from][to]. For example, 10 M3_HR to US_GPD is 10 × 6333.3 = 63333.
	    if (value.compareTo(BigDecimal.ZERO)<0) throw new FlowException("Value must be positive");
	    BigDecimal factor = new BigDecimal(CONVERTFACTORSVOLUMETRIC[unitFrom][unitTo]);
	    return value.multiply(factor); 
	 }
	 
	 /**<p>
	 * Returns the Kg/Hr resulting by multiply a flow in Volumetric units and gas density Kg/M3.
	 * </p>
	 * @param BigDecimal value [ Value of the volumetric flow]
	 * @param int unitFlow [ Unit of the flow. Use integer constants]
	 * @param BigDecimal densityValue [Density value of the gas]
	 * @param int densityUnit [unit of the density. Use integer constants from the class Density]
	 * @see Density
	 * @return BigDecimal [Returns the flow resultant in Kg/HR]
	 */
	 public static BigDecimal convertFromVolumetricToKGHR(BigDecimal value, int unitFlow, BigDecimal densityValue, int densityUnit)throws FlowException,DensityException
	 {
		 // The volume is brought to M3_HR first, because density unit code 0 is taken here as
		 // kg/m3. Then m3/h × kg/m3 gives kg/h. This step also rejects a negative flow through
		 // convertVolumetricFlow's FlowException.
		 BigDecimal flowInCubicMeterHour = convertVolumetricFlow (value, unitFlow,M3_HR);
		 // convertDensity refuses a negative density with DensityException. A zero density gives
		 // a zero mass flow rather than an exception.
		 BigDecimal densityinKgCubicMeter = Density.convertDensity(densityValue, densityUnit, Density.KG_M3);
		 // The product is exact, with no MathContext, so the scale of the result grows with the
		 // scales of both operands.
		 return flowInCubicMeterHour.multiply(densityinKgCubicMeter);
	 }
	 /**<p>
	 * Returns the M3/Hr  resulting by dividing a flow in Mass units by the gas density Kg/M3.
	 * </p>
	 * @param BigDecimal value [ Value of the Mass flow]
	 * @param int unitFlow [ Unit of the flow. Use integer constants]
	 * @param BigDecimal densityValue [Density value of the gas]
	 * @param int densityUnit [unit of the density. Use integer constants from the class Density]
	 * @see Density
	 * @return BigDecimal [Returns the flow resultant in CubicM3/HR]
	 * @throws ArithmeticException if the density is zero
	 */
	 public static BigDecimal convertFromMassTocubicMHR(BigDecimal value, int unitFlow, BigDecimal densityValue, int densityUnit)throws FlowException,DensityException,ArithmeticException
	 {
		// The mass flow is normalized to KG_HR so that dividing by kg/m3 yields m3/h. A negative
		// mass value is rejected here with FlowException.
		BigDecimal flowInKGHour = convertMassFlow (value, unitFlow, Flow.KG_HR);
		BigDecimal densityinKgCubicMeter = Density.convertDensity(densityValue, densityUnit, Density.KG_M3);
	    // The zero check runs after the density conversion, so a density that converts to zero in
	    // unit 0 is caught even when the raw value was nonzero.
	    if (densityinKgCubicMeter.compareTo(BigDecimal.ZERO)==0) throw new ArithmeticException ();
		// The division uses DECIMAL128 because kg/h ÷ kg/m3 usually does not terminate. For
		// example, 100 KG_HR at 1.2 kg/m3 gives 83.333… M3_HR to 34 digits.
		return flowInKGHour.divide(densityinKgCubicMeter,Flow.DECIMALNUMBER);
	 }
}
