/**
 * Checked exception thrown by convertVolume when the value is negative.
 */
public class VolumeException extends Exception {
	public VolumeException (String message)
	{
		super(message);
	}
}
