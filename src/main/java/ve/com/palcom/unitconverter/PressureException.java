/*
 * Checked exception whose only state is its message string.
 */
package ve.com.palcom.unitconverter;

public class PressureException extends Exception{

    public PressureException(String s) { super(s); }
    
}
