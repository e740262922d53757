package ve.com.palcom.unitconverter;

/**
 * Checked exception for negative density input; the message is passed unchanged to Exception.
 */
public class DensityException extends Exception{
    /**
     * The message is the only state; no cause is kept.
     */
    public DensityException(String s) { super(s); }
}
