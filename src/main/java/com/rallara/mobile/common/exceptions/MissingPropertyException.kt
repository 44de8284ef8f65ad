/*
 * Its message names the missing property, as in "Missing property: token".
 */
package com.rallara.mobile.common.exceptions

class MissingPropertyException(propertyName: String) : Exception("Missing property: $propertyName")
