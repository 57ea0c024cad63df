/*
 * Writes values in sequence as the counterpart of StreamReader. writeFieldNumber emits a field
 * number for a descriptor, and openFieldWriter, openFieldWriterFor and openNestedWriter hand off
 * to field-level or nested writers, with flush as a separate step.
 */
package app.codec;

import descriptors.MessageDescriptor;

import serialization.ExtensionRegistry;

public interface StreamWriter {

	FieldWriter openFieldWriter(MessageDescriptor descriptor);

	FieldWriter openFieldWriterFor(MessageDescriptor nestedDescriptor, int fieldNumber);

	StreamWriter openNestedWriter(MessageDescriptor nestedDescriptor);

	void writeFieldNumber(MessageDescriptor descriptor, int number);

	void writeBoolean(boolean data);

	void writeByte(byte data);

	void writeFloat(float data);

	void writeChar(char data);

	void writeShort(short data);

	void writeInt(int data);

	void writeLong(long data);

	void writeString(String data);

	void writeDouble(double data);

	void writeObject(ExtensionRegistry registry, Object value);

	void flush();

}
