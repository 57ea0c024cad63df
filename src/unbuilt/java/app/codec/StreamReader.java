/*
 * Reads values in sequence: isAtEnd reports exhausted input, and readTagFor reads a tag against a
 * descriptor. openFieldReader and openNested hand off to field-level or nested readers.
 */
package app.codec;

import descriptors.MessageDescriptor;

import serialization.ExtensionRegistry;

public interface StreamReader {

	int readTagFor(MessageDescriptor descriptor);

	boolean isAtEnd();

	boolean readBoolean();

	byte readByte();

	float readFloat();

	char readChar();

	short readShort();

	int readInt();

	long readLong();

	String readString();

	double readDouble();

	Object readObject(ExtensionRegistry registry);

	FieldReader openFieldReader(MessageDescriptor descriptor);

	StreamReader openNested(MessageDescriptor nestedDescriptor);

}
