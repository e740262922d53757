/**
 * Checked exception carrying only a message; Flow throws it for negative flow values.
 */
public class FlowException extends Exception {
	public FlowException(String message) {
		super(message);
	}

}
