/**
 * Checked exception thrown by convertTemperature when a value lies below its scale's absolute
 * zero.
 */
public class TemperatureException extends Exception {
	
	public TemperatureException ( String message) {
		super (message);
	}
}
