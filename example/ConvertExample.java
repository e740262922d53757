import java.math.BigDecimal;
import java.math.RoundingMode;

import ve.com.palcom.unitconverter.Density;
import ve.com.palcom.unitconverter.Flow;
import ve.com.palcom.unitconverter.Pressure;
import ve.com.palcom.unitconverter.Temperature;

/**
 * Converts a gas flow at line conditions to standard conditions, and a volumetric flow to kg/h
 * through a density. Run after the build: java -cp target/classes example/ConvertExample.java
 */
public class ConvertExample {

    /**
     * Expected output is about 45.525, since 26.85 C is 300 K: 10 × (5 bar / 100 kPa) × (273.15 K
     * / 300 K) = 45.525.
     */
    public static void main(String[] args) throws Exception {
        Pressure linePressure = new Pressure(new BigDecimal("5"), Pressure.BAR);
        Temperature lineTemperature = new Temperature(new BigDecimal("26.85"), Temperature.CELSIUS);
        Flow lineFlow = new Flow(new BigDecimal("10"), Flow.M3_HR, true);
        // The two 1 arguments are the compressibility factors. They cancel, so only pressure and
        // temperature change the flow.
        BigDecimal standardFlow = Flow.convertToSTDFlow(linePressure, lineTemperature, 1, 1, lineFlow);
        System.out.println("10 m3/h at 5 bar and 26.85 C = "
                + standardFlow.setScale(3, RoundingMode.HALF_UP) + " m3/h at 100 kPa and 0 C");

        // 0.85 g/cm3 is 850 kg/m3, so 2 m3/h gives 1700 kg/h.
        BigDecimal massFlow = Flow.convertFromVolumetricToKGHR(new BigDecimal("2"), Flow.M3_HR,
                new BigDecimal("0.85"), Density.G_CM3);
        System.out.println("2 m3/h at 0.85 g/cm3 = " + massFlow.setScale(3, RoundingMode.HALF_UP) + " kg/h");
    }
}
