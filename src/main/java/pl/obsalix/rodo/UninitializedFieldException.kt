/*
 * Unchecked exception that RodoAppConnectorParams.Builder.build throws when a required value is
 * missing.
 */
package pl.obsalix.rodo

class UninitializedFieldException(message: String) : RuntimeException(message)
