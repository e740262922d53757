/**
 * Checked exception that only passes a message string to Exception.
 */
public class MassException extends Exception {
	public MassException(String message) {
		super(message);
	}

}
