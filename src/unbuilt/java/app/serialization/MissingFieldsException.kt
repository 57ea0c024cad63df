package app.serialization

/**
 * Thrown when required fields are missing.
 *
 * @param missingFields the names of the missing fields.
 */
class MissingFieldsException(
  val missingFields: ArrayList<String>,
  message: String?,
  cause: MissingFieldsException?,
) : SerializationFailure(message, cause)
