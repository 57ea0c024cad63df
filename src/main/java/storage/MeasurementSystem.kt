package storage

import com.ralrilio.fitmencook.model.ModelConfig

/** The unit system enum (US, METRIC): ModelConfig.UnitType. */
typealias MeasurementSystem = ModelConfig.UnitType
