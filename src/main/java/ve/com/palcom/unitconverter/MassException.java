package ve.com.palcom.unitconverter;

/**
 * The exception class for mass dimension
 */
public class MassException extends Exception
	{
		// ================= CONSTRUCTORS ========================
		/**
		 * Constructor. Calls the super class constructor
		 * @param message - is the cause of the exception
		 */
		public MassException(String message)
		{
			// The message passes unchanged to Exception and is returned later by getMessage().
			super(message);
		}
	}
