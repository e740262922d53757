/*
 * Converts temperatures among four scales with explicit formulas, because Celsius and Fahrenheit
 * have offsets that a single multiplier cannot express. convertTemperature switches first on the
 * source unit and rejects values below that scale's absolute zero with TemperatureException. It
 * then switches on the target unit to apply the formula.
 */
import java.math.BigDecimal;

public class Temperature extends VariableMeasurement {

	public static final int CELSIUS = 0;
	public static final int FARENHEIT = 1;
	public static final int KELVIN = 2;
	public static final int RANKINE = 3;

	/**
	 * These are the lower bounds for each source scale. A value equal to the bound passes, since
	 * the checks reject only compareTo < 0.
	 */
	private static final double absoluteZeroCelsius = -273.15; 
	private static final double absoluteZeroKelvin = 0;
	private static final double absoluteZeroFarenheit = -459.67;
	private static final double absoluteZeroRankine = 0; 

	public Temperature(BigDecimal value, int unit) {
		super(value, unit);
	}


	public static BigDecimal convertTemperature(BigDecimal value, int unitFrom, int unitTo) throws TemperatureException {

        	// This stays 1 when unitFrom is outside 0..3, or when unitTo matches no inner case,
        	// and is then returned unchanged.
        	BigDecimal result = new BigDecimal(1);

		switch (unitFrom) {
			case CELSIUS:
				// valueOf gives the decimal -273.15, so absolute zero itself is accepted.
				if (value.compareTo(BigDecimal.valueOf(absoluteZeroCelsius)) <0)
				{
					throw new TemperatureException("Value must be at least Zero Absolute");
				}
				switch (unitTo)
				{
					case CELSIUS:
						result = value;
						break;
					case FARENHEIT:
						result = value;
						// 9.0/5.0 is the double nearest 1.8, converted exactly to BigDecimal, so
						// results are close but not exact: 100 C gives about 212 F.
						result =result.multiply(new BigDecimal(9.0/5.0));
						result = result.add(new BigDecimal(32.0));
						break;
					case KELVIN:
						result=value;
						result = result.add(new BigDecimal(273.15));
						break;
					case RANKINE:
						result=value;
						// This goes through Kelvin first: 0 C becomes 273.15, then about 491.67 R.
						result = result.add(new BigDecimal(273.15));
						result = result.multiply(new BigDecimal(9.0/5.0));
						break;
				}
				break;
			case FARENHEIT:
				if (value.compareTo(new BigDecimal(absoluteZeroFarenheit))<0)
				{
					throw new TemperatureException("Value must be at least Zero Absolute");
				}
				switch (unitTo)
				{
					case FARENHEIT:
						result = value;
						break;
					case CELSIUS:
						result = value;
						// The offset is subtracted before scaling: 212 F gives 180, times about
						// 5/9, which is near 100 C.
						result = result.subtract(new BigDecimal(32.0));
						result = result.multiply(new BigDecimal(5.0/9.0));
						break;
					case KELVIN:
						result=value;
						result =result.subtract(new BigDecimal(32.0));
						result= result.multiply(new BigDecimal(5.0/9.0));
						result= result.add(new BigDecimal(273.15));
						break;
					case RANKINE:
						result=value;
						// Rankine and Fahrenheit differ only by an offset, so -459.67 F maps to
						// about 0 R.
						result = result.add(new BigDecimal(459.67));
						break;
				}
				break;
			case KELVIN:
				if (value.compareTo(new BigDecimal(absoluteZeroKelvin))<0)
				{
					throw new TemperatureException("Value must be at least Zero Absolute");
				}
				switch (unitTo)
				{
					case KELVIN:
						result = value;
						break;
					case CELSIUS:
						result = value;
						result = result.subtract(new BigDecimal(273.15));
						break;
					case FARENHEIT:
						result= value;
						result=result.subtract(new BigDecimal(273.15));
						result= result.multiply(new BigDecimal(9.0/5.0));
						result=result.add(new BigDecimal(32));
						break;
					case RANKINE:
						result=value;
						// Both scales start at absolute zero, so a pure factor works: 300 K gives
						// about 540 R.
						result=result.multiply(new BigDecimal(9.0/5.0));
						break;
					default:
						break;
				}
				break;
			case RANKINE:
				if (value.compareTo(new BigDecimal(absoluteZeroRankine)) < 0)
				{
					throw new TemperatureException("Value must be at least Zero Absolute");
				}
				switch (unitTo)
				{
					case RANKINE:
						result=value;
						break;
					case CELSIUS:
						result=value;
						// 491.67 R gives 0 times 5/9, which is about 0 C.
						result= result.subtract(new BigDecimal(491.67));
						result=result.multiply(new BigDecimal(5.0/9.0));
						break;
					case FARENHEIT:
						result=value;
						result= result.subtract(new BigDecimal(459.67));
						break;
					case KELVIN:
						result=value;
						result=result.multiply(new BigDecimal(5.0/9.0));
						break;
					default:
						break;
				}
				break;
		}
		return result;
	}
}
