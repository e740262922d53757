/*
 * Checks that a pressure conversion keeps the sign: -2 psi gives -2 × 6894.76 = -13789.52 Pa
 * without throwing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class PressureTest {

	@Test
	void convertsPressureNegativesIncluded() {
		assertEquals(-13789.52, Pressure.convertPressure(new BigDecimal("-2"), Pressure.PSI, Pressure.PASCAL).doubleValue(), 1e-9);
	}
}
