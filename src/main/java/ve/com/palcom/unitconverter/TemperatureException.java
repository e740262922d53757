/*
 * Checked exception thrown by convertTemperature for inputs below absolute zero.
 */
package ve.com.palcom.unitconverter;

public class TemperatureException extends Exception{
    
    public TemperatureException(String s){super(s);}
    
}
