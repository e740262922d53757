/*
 * Converts a BigDecimal temperature between four scales using nested switches. The outer switch
 * picks the source scale and first rejects any value below that scale's absolute zero with
 * TemperatureException. The inner switch then applies the closed-form formula for the target
 * scale. Values exactly at absolute zero pass, and a same-scale request returns the input object.
 * Factors such as 1.8 and 5/9 and offsets such as 273.15 come from doubles, so results differ from
 * textbook numbers in far decimal places.
 */
package ve.com.palcom.unitconverter;

import java.math.BigDecimal;

public class Temperature extends VariableMeasurement{
    /**
     * Scale codes 0 to 3 select switch cases; any other code matches no case in
     * convertTemperature.
     */
    public static final int CELSIUS=0;
    public static final int FARENHEIT=1;
    public static final int KELVIN=2;
    public static final int RANKINE=3;
    
    
    /**
     * Lowest allowed input for each source scale. The comparison is a strict less-than, so the
     * bound itself is accepted.
     */
    private static final double absoluteZeroCelsius=-273.15;
    private static final double absoluteZeroKelvin=0;
    private static final double absoluteZeroFarenheit=-459.67;
    private static final double absoluteZeroRankine=0;
    

    

    public Temperature(BigDecimal value, int unit) {
        super(value, unit);
    }
    
    /**
     * Example: 100 CELSIUS to RANKINE adds 273.15 and then multiplies by 1.8, giving about 671.67;
     * to FARENHEIT it gives about 212. A null value throws NullPointerException at the first
     * compareTo.
     */
    public static BigDecimal convertTemperature (BigDecimal value, int unitFrom, int unitTo) throws TemperatureException{
        
        // If unitFrom or unitTo is not one of the four codes, no case assigns result, and this 1
        // is what the method returns.
        BigDecimal result= new BigDecimal(1.0);//just to initialize
        
        switch (unitFrom){
            case CELSIUS:
                // valueOf uses the double's shortest decimal form, so this bound is exactly
                // -273.15, unlike the FARENHEIT bound built with new BigDecimal.
                if (value.compareTo(BigDecimal.valueOf(absoluteZeroCelsius))<0 ){
                    throw new TemperatureException("Value must be at least Zero Absolute");
                }else{
                    
                    switch (unitTo){
                        case CELSIUS:
                            result=value;
                        break;
                        
                        case FARENHEIT:
                            //(C°× 1.8) + 32 
                            result=value;
                            // new BigDecimal(1.8) holds the exact binary expansion of the double
                            // 1.8, so the product carries many decimal places.
                            result= result.multiply(new BigDecimal(1.8));
                            result=result.add(new BigDecimal(32.0));
                            
                        break;
                        
                        case KELVIN:
                            //C° + 273.15
                            result=value;
                            result=result.add(new BigDecimal(273.15));
                            
                        break;
                        
                        case RANKINE: 
                            //(C°+273.15)×1.8 
                            result = value;
                            result = result.add(new BigDecimal(273.15));
                            result = result.multiply(new BigDecimal(1.8));
                            
                        break;    
                    }
                }
                
            break;
            
            case FARENHEIT:
                // The check runs before the target switch, so even a FARENHEIT to FARENHEIT
                // request below the bound throws.
                if (value.compareTo(new BigDecimal(absoluteZeroFarenheit))<0 ){
                    throw new TemperatureException("Value must be at least Zero Absolute");
                }else{
                    
                    switch (unitTo){
                        case CELSIUS:
                            //(F° − 32)/1.8
                            result=value;
                            result=result.subtract(new BigDecimal(32.0));
                            // Multiplying by the double 5/9 replaces division by 1.8.
                            // BigDecimal.divide without a MathContext throws ArithmeticException
                            // when the quotient does not terminate. Example: 212 minus 32 is 180,
                            // and 180 times about 0.5556 is near 100.
                            result=result.multiply(new BigDecimal(5d/9d));
                         
                        break;
                        
                        case FARENHEIT:
                            result=value;
                        break;
                        
                        case KELVIN:
                            //(F° − 32)/1.8 + 273.15
                            result=value;
                            result=result.subtract(new BigDecimal(32.0));
                            result=result.multiply(new BigDecimal((5d/9d)));
                            result=result.add(new BigDecimal(273.15));
                        break;                            
                            
                        
                        case RANKINE: 
                            //F°+ 459.67
                            result=value;
                            result=result.add(new BigDecimal(459.67));                            
                        break;    
                    }
                }
                
            break;
            
            case KELVIN:
                
                // Kelvin and Rankine both start at zero, so any negative input throws.
                if (value.compareTo(new BigDecimal(absoluteZeroKelvin))<0 ){
                    throw new TemperatureException("Value must be at least Zero Absolute");
                }else{
                    
                    switch (unitTo){
                        case CELSIUS:
                            result=value;
                            result= result.subtract(new BigDecimal(273.15));
                        break;
                        
                        case FARENHEIT:
                            //(K° - 273.15) × 1.8 + 32
                            result=value;
                            result=result.subtract(new BigDecimal(273.15));
                            result=result.multiply(new BigDecimal(1.8));
                            result=result.add(new BigDecimal(32));
                            
                        break;
                        
                        case KELVIN:                            
                            result=value;
                        break;
                        
                        case RANKINE: 
                            //K° × 1.8
                            result=value;
                            result= result.multiply(new BigDecimal(1.8));
                            
                        break;
                        
                    }
                }
                
            break;
            
            case RANKINE:
                
                if (value.compareTo(new BigDecimal(absoluteZeroRankine))<0 ){
                    throw new TemperatureException("Value must be at least Zero Absolute");
                }else{
                    
                    switch (unitTo){
                        case CELSIUS:
                            //(R° − 491.67) × 5/9
                            result=value;
                            // 491.67 is 459.67 plus 32, so this shifts Rankine to Fahrenheit and
                            // applies the Fahrenheit formula in one step: 671.67 gives 180 times
                            // 5/9, about 100.
                            result= result.subtract(new BigDecimal(491.67));
                            result=result.multiply(new BigDecimal(5d/9d));
                            
                        break;
                        
                        case FARENHEIT:
                            //R° - 459.67
                            result=value;
                            result=result.subtract(new BigDecimal(459.67));
                            
                        break;
                        
                        case KELVIN:
                            //R° × 5/9
                            result=value;
                            // Both scales are absolute, so only the ratio applies: 671.67 times
                            // 5/9 gives about 373.15.
                            result= result.multiply(new BigDecimal((5d/9d)));
                        break;
                        
                        case RANKINE: 
                            
                            result=value;
                            
                        break;

                    }
                }    
                
                
            break;
            
            
            
            
            
        }
        
        // Same-scale cases return the caller's value object itself.
        return result;
    }
    
}
