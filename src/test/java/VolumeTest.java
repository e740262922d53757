/*
 * Tests that 2 ft3 converts to 2 × 1728 = 3456 in3 and that a negative volume raises
 * VolumeException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class VolumeTest {

	@Test
	void convertsVolume() throws Exception {
		assertEquals(3456, Volume.convertVolume(new BigDecimal("2"), Volume.FT3, Volume.IN3).doubleValue(), 1e-9);
	}

	@Test
	void refusesNegativeVolume() {
		assertThrows(VolumeException.class, () -> Volume.convertVolume(BigDecimal.ONE.negate(), Volume.M3, Volume.LTS));
	}
}
