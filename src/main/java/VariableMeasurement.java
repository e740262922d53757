/*
 * Stores a BigDecimal amount and an int unit code as passed. Subclasses define what the codes
 * mean.
 */
import java.math.BigDecimal;

public class VariableMeasurement {

	protected BigDecimal value;
	protected int unit;


	public VariableMeasurement(BigDecimal value, int unit)
	{
		this.value = value;
		this.unit = unit;
	}


	public BigDecimal getValue()
	{
		return value;
	}

	public int getUnit()
	{
		return unit;
	}
}
