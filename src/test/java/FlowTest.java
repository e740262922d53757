/*
 * Tests the static Flow conversions by tracing hand-checkable numbers through them. It covers unit
 * changes of volumetric and mass flow, the gas-law correction between two states, its standard and
 * normal shortcuts, and conversion between mass and volumetric flow through a density. The failure
 * tests record which exception each bad input raises.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import ve.com.palcom.unitconverter.Density;
import ve.com.palcom.unitconverter.DensityException;
import org.junit.jupiter.api.Test;

class FlowTest {

	/**
	 * One negative value reused by every sign-refusal case below.
	 */
	private static final BigDecimal MINUS_ONE = BigDecimal.ONE.negate();

	private static Pressure pascal(String value) {
		return new Pressure(new BigDecimal(value), Pressure.PASCAL);
	}

	private static Temperature kelvin(String value) {
		return new Temperature(new BigDecimal(value), Temperature.KELVIN);
	}

	/**
	 * The true flag goes with the volumetric units here, while the sign test builds its mass flow
	 * with false.
	 */
	private static Flow cubicMetersPerHour(String value) {
		return new Flow(new BigDecimal(value), Flow.M3_HR, true);
	}

	@Test
	void convertsVolumetricFlow() throws Exception {
		assertEquals(789473.684210526, Flow.convertVolumetricFlow(BigDecimal.ONE, Flow.M3_S, Flow.IMP_GPH).doubleValue(), 1e-6);
		// 1 m3/min is 1000 L × 1440 min per day = 1440000 L/day.
		assertEquals(1440000, Flow.convertVolumetricFlow(BigDecimal.ONE, Flow.M3_MIN, Flow.LTS_D).doubleValue(), 1e-6);
	}

	@Test
	void convertsMassFlow() throws Exception {
		assertEquals(22.046244202, Flow.convertMassFlow(BigDecimal.TEN, Flow.KG_HR, Flow.LB_HR).doubleValue(), 1e-9);
	}

	@Test
	void correctsFlowByGasLawInAnyUnits() throws Exception {
		// 10 * (5 bar / 100000 Pa) * (0 C / 26.85 C, absolute) * (zd 1 / zs 0.5)
		BigDecimal result = Flow.gasLawFlowConversion(new Pressure(new BigDecimal("5"), Pressure.BAR), pascal("100000"), 0.5, 1,
				new Temperature(new BigDecimal("26.85"), Temperature.CELSIUS), new Temperature(BigDecimal.ZERO, Temperature.CELSIUS),
				cubicMetersPerHour("10"));
		// With 5 bar taken as 500000 Pa and 26.85 C as 300 K, 10 × 5 × 273.15/300 × 1/0.5 = 91.05.
		// The expectation holds only if both inputs are turned into absolute values before the
		// ratios are taken.
		assertEquals(91.05, result.doubleValue(), 1e-9);
	}

	@Test
	void convertsToStandardFlow() throws Exception {
		// Expected 45.525 = 10 × (500000/100000) × (273.15/300).
		assertEquals(45.525, Flow.convertToSTDFlow(pascal("500000"), kelvin("300"), 1, 1, cubicMetersPerHour("10")).doubleValue(), 1e-9);
	}

	@Test
	void convertsToNormalFlow() throws Exception {
		// 202650 Pa is twice 101325 Pa and the temperature ratio is 1, so 10 m3/h doubles to 20.
		assertEquals(20, Flow.convertToNormalFlow(pascal("202650"), kelvin("293.15"), 1, 1, cubicMetersPerHour("10")).doubleValue(), 1e-9);
	}

	@Test
	void convertsVolumetricFlowToKgPerHourThroughDensity() throws Exception {
		// 1 g/cm3 is 1000 kg/m3, so 2 m3/h carries 2000 kg/h.
		assertEquals(2000, Flow.convertFromVolumetricToKGHR(new BigDecimal("2"), Flow.M3_HR, BigDecimal.ONE, Density.G_CM3).doubleValue(), 1e-9);
	}

	@Test
	void convertsMassFlowToCubicMetersPerHourThroughDensity() throws Exception {
		// A density already in kg/m3 needs no change, leaving a plain division of 100 by 1.2.
		assertEquals(100 / 1.2, Flow.convertFromMassTocubicMHR(new BigDecimal("100"), Flow.KG_HR, new BigDecimal("1.2"), Density.KG_M3).doubleValue(), 1e-9);
	}

	@Test
	void refusesNegativeFlow() {
		assertThrows(FlowException.class, () -> Flow.convertVolumetricFlow(MINUS_ONE, Flow.M3_HR, Flow.LTS_HR));
		assertThrows(FlowException.class, () -> Flow.convertMassFlow(MINUS_ONE, Flow.KG_HR, Flow.LB_HR));
		assertThrows(FlowException.class, () -> Flow.convertFromVolumetricToKGHR(MINUS_ONE, Flow.M3_HR, BigDecimal.ONE, Density.KG_M3));
		assertThrows(FlowException.class, () -> Flow.convertFromMassTocubicMHR(MINUS_ONE, Flow.KG_HR, BigDecimal.ONE, Density.KG_M3));
	}

	@Test
	void gasLawRefusesZeroDivisorsNegativeVolumetricFlowAndBelowAbsoluteZero() throws Exception {
		// The second pressure is a divisor, so zero fails as unchecked ArithmeticException rather
		// than a domain exception.
		assertThrows(ArithmeticException.class, () -> Flow.gasLawFlowConversion(pascal("500000"), pascal("0"), 1, 1, kelvin("300"), kelvin("273.15"), cubicMetersPerHour("10")));
		assertThrows(ArithmeticException.class, () -> Flow.convertToSTDFlow(pascal("500000"), kelvin("0"), 1, 1, cubicMetersPerHour("10")));
		assertThrows(ArithmeticException.class, () -> Flow.convertToNormalFlow(pascal("500000"), kelvin("300"), 0, 1, cubicMetersPerHour("10")));
		assertThrows(FlowException.class, () -> Flow.convertToSTDFlow(pascal("500000"), kelvin("300"), 1, 1, cubicMetersPerHour("-10")));
		assertThrows(TemperatureException.class, () -> Flow.convertToSTDFlow(pascal("500000"), kelvin("-1"), 1, 1, cubicMetersPerHour("10")));
		// a mass flow is not checked for sign
		Flow negativeMass = new Flow(new BigDecimal("-10"), Flow.KG_HR, false);
		// These are the standard-flow inputs with the sign flipped, so the result is exactly
		// -45.525.
		assertEquals(-45.525, Flow.convertToSTDFlow(pascal("500000"), kelvin("300"), 1, 1, negativeMass).doubleValue(), 1e-9);
	}

	@Test
	void refusesNegativeOrZeroDensity() {
		assertThrows(DensityException.class, () -> Flow.convertFromVolumetricToKGHR(BigDecimal.ONE, Flow.M3_HR, MINUS_ONE, Density.KG_M3));
		assertThrows(DensityException.class, () -> Flow.convertFromMassTocubicMHR(BigDecimal.ONE, Flow.KG_HR, MINUS_ONE, Density.KG_M3));
		// Zero passes the sign check, which refuses only negatives, and then fails as a division
		// by zero.
		assertThrows(ArithmeticException.class, () -> Flow.convertFromMassTocubicMHR(BigDecimal.ONE, Flow.KG_HR, BigDecimal.ZERO, Density.KG_M3));
	}
}
