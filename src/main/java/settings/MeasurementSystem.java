package settings;

/**
 * A unit system: US (0) or METRIC (1). The values are those of ModelConfig.UnitType, which
 * implements this through units.MeasurementSystem.
 */
public interface MeasurementSystem {
    int ordinal();
}
