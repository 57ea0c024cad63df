/*
 * Empty subclass binding GenericType's type parameter to ArrayList<String>.
 */
package app.shopping;

import app.reflect.GenericType;

import java.util.ArrayList;

public final class StringListType extends GenericType<ArrayList<String>> {
}
