/**
 * Checked exception that only passes a message string to Exception.
 */
public class LengthException extends Exception {
	public LengthException(String message) {
		super(message);
	}

}
