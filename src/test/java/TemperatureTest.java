/*
 * Tests a plain Celsius to Fahrenheit conversion, the absolute-zero boundary, and refusal just
 * below absolute zero in each of the four units.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class TemperatureTest {

	@Test
	void convertsTemperature() throws Exception {
		assertEquals(212, Temperature.convertTemperature(new BigDecimal("100"), Temperature.CELSIUS, Temperature.FARENHEIT).doubleValue(), 1e-9);
	}

	@Test
	void acceptsAbsoluteZeroInCelsius() throws Exception {
		// -273.15 C is exactly 0 K and is accepted, so the lower limit is inclusive.
		assertEquals(0, Temperature.convertTemperature(new BigDecimal("-273.15"), Temperature.CELSIUS, Temperature.KELVIN).doubleValue(), 1e-9);
	}

	@Test
	void refusesBelowAbsoluteZeroOfEachUnit() {
		// Each input lies 0.01 below the absolute zero of its own unit, so the limit is checked
		// against the source unit.
		assertThrows(TemperatureException.class, () -> Temperature.convertTemperature(new BigDecimal("-273.16"), Temperature.CELSIUS, Temperature.KELVIN));
		assertThrows(TemperatureException.class, () -> Temperature.convertTemperature(new BigDecimal("-459.68"), Temperature.FARENHEIT, Temperature.KELVIN));
		assertThrows(TemperatureException.class, () -> Temperature.convertTemperature(new BigDecimal("-0.01"), Temperature.KELVIN, Temperature.CELSIUS));
		assertThrows(TemperatureException.class, () -> Temperature.convertTemperature(new BigDecimal("-0.01"), Temperature.RANKINE, Temperature.CELSIUS));
	}
}
