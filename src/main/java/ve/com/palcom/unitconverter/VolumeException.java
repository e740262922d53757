/*
 * Checked exception thrown by convertVolume when the value is negative.
 */
package ve.com.palcom.unitconverter;

public class VolumeException extends Exception{
    public VolumeException(String s) { super(s); }
}
