/*
 * Tests Density.convertDensity on one factor-table lookup and on its refusal of negative input.
 */
package ve.com.palcom.unitconverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class DensityTest {

    @Test
    void convertsDensity() throws Exception {
        // Row G_CM3, column KG_M3 of the table holds 1000. The tolerance absorbs the binary
        // expansion of the double factor.
        assertEquals(1000, Density.convertDensity(BigDecimal.ONE, Density.G_CM3, Density.KG_M3).doubleValue(), 1e-9);
    }

    @Test
    void refusesNegativeDensity() {
        // The sign check runs before the lookup, so any target unit would give the same exception.
        assertThrows(DensityException.class, () -> Density.convertDensity(BigDecimal.ONE.negate(), Density.KG_M3, Density.LB_FT3));
    }
}
