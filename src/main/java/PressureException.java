/**
 * Checked exception whose only state is the message handed to Exception.
 */
public class PressureException extends Exception {
	
	public PressureException( String message)  {
		super(message);
	}
}
