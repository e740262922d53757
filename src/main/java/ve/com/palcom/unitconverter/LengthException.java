package ve.com.palcom.unitconverter;

/**
 * <p>Exception class for Length Dimension</p>
 */
public class LengthException extends Exception {
	// ================= CONSTRUCTORS ========================
	/**
	 * Constructor. Calls the super class constructor
	 * @param message - is the cause of the exception 
	 */
	public LengthException(String message)
	{
		// The message passes unchanged to Exception and is returned later by getMessage().
		super(message);
	}
}
