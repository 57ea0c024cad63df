/*
 * Declares field-level reads for a descriptor-driven codec. Some values are located by a
 * MessageDescriptor and field number, others by a MemoryBuffer and byte offset. readMessage and
 * readGroup also take an ExtensionRegistry and a builder object. readStream yields a StreamReader
 * for sequential reading from a buffer position, and that reader can open a FieldReader in turn.
 */
package app.codec;

import descriptors.MessageDescriptor;

import buffers.MemoryBuffer;

import serialization.ExtensionRegistry;

public interface FieldReader {

	int getSerializedSize(MessageDescriptor descriptor);

	boolean readBoolean(MessageDescriptor descriptor, int number);

	byte readByte(MemoryBuffer buffer, int offset);

	float readFloat(MemoryBuffer buffer, int offset);

	char readChar(MemoryBuffer buffer, int offset);

	short readShort(MemoryBuffer buffer, int offset);

	int readInt(MessageDescriptor descriptor, int number);

	long readLong(MessageDescriptor descriptor, int number);

	String readString(MessageDescriptor descriptor, int number);

	double readDouble(MemoryBuffer buffer, int offset);

	Object readMessage(MessageDescriptor descriptor, int number, ExtensionRegistry registry,
	                   Object builder);

	Object readGroup(MessageDescriptor descriptor, int number, ExtensionRegistry registry,
	                 Object builder);

	void reset(MessageDescriptor descriptor);

	StreamReader readStream(MemoryBuffer buffer, int offset);

}
