package ve.com.palcom.unitconverter;

/**
 * Checked exception thrown when a flow value is rejected, for example a negative value in the mass
 * or volumetric conversions.
 */
public class FlowException extends Exception {
	// ================= CONSTRUCTORS ========================
	/**
	 * Constructor. Calls the super class constructor
	 * @param message - is the cause of the exception
	 */
	public FlowException(String message)
	{
		// The message is stored as the exception's detail message for getMessage().
		super(message);
	}
}
