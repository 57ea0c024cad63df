/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ralrilio.fitmencook.model.common;

public class ListFooter
{
}
