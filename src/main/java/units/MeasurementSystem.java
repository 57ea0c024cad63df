package units;

/**
 * A unit system: US (0) or METRIC (1). The values are those of ModelConfig.UnitType, which
 * implements this.
 */
public interface MeasurementSystem extends settings.MeasurementSystem {
}
