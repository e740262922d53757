/*
 * Holds a BigDecimal amount with an int unit code. Subclasses define the codes, and the
 * constructor stores both without checks.
 */
package ve.com.palcom.unitconverter;

import java.math.BigDecimal;

public class VariableMeasurement{
    protected BigDecimal value;
    protected int unit;
    
    public VariableMeasurement(BigDecimal value, int unit){
        this.value=value;
        this.unit=unit;
    }

    public BigDecimal getValue() {
        return value;
    }

    public int getUnit() {
        return unit;
    }
}
